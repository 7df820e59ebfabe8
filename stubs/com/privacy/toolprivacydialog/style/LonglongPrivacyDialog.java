/* Stand-in for the privacy-dialog library's Longlong style, shown as the base privacy dialog. */
package com.privacy.toolprivacydialog.style;

import com.privacy.toolprivacydialog.base.AbstractPrivacyDialog;

public class LonglongPrivacyDialog extends AbstractPrivacyDialog<Void> {
}
