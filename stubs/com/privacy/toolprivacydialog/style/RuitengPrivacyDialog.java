/* Stand-in for the privacy-dialog library's Ruiteng style, shown as the base privacy dialog. */
package com.privacy.toolprivacydialog.style;

import com.privacy.toolprivacydialog.base.AbstractPrivacyDialog;

public class RuitengPrivacyDialog extends AbstractPrivacyDialog<Void> {
}
