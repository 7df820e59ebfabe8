package com.blizzard.tool.statistics.internal.crashreport;

/**
 * How the crash handler tells the user about a crash report.
 */
public enum ReportingInteractionMode {
    SILENT,
    TOAST,
    NOTIFICATION
}
