/* Stand-in for the privacy-dialog library's Youhao style, shown as the base privacy dialog. */
package com.privacy.toolprivacydialog.style;

import com.privacy.toolprivacydialog.base.AbstractPrivacyDialog;

public class YouhaoPrivacyDialog extends AbstractPrivacyDialog<Void> {
}
