/* Stand-in for the privacy-dialog library's QianShuo style, shown as the base privacy dialog. */
package com.privacy.toolprivacydialog.style;

import com.privacy.toolprivacydialog.base.AbstractPrivacyDialog;

public class QianShuoPrivacyDialog extends AbstractPrivacyDialog<Void> {
}
