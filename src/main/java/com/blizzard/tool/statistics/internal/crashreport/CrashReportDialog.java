package com.blizzard.tool.statistics.internal.crashreport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.blizzard.tool.statistics.R;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.CrashHandler;

/**
 * Opened from the crash notification: asks whether to send the saved report; sending hands its
 * text to an app the user picks, and either answer deletes the report file.
 */
public class CrashReportDialog extends Activity {
    private File report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(CrashHandler.EXTRA_FILE_PATH);
        if (path == null) {
            finish();
            return;
        }
        report = new File(path);
        new AlertDialog.Builder(this)
                .setTitle(R.string.crash_dialog_title)
                .setMessage(R.string.crash_dialog_text)
                .setPositiveButton(R.string.crash_dialog_send, (dialog, which) -> send())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> report.delete())
                .setOnDismissListener(dialog -> finish())
                .show();
    }

    private void send() {
        try {
            String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, getString(R.string.crash_dialog_send)));
        } catch (IOException | RuntimeException ignored) {
            // The report is gone or no app can take it.
        }
        report.delete();
    }
}
