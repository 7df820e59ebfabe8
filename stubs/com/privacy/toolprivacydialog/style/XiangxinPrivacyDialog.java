/* Stand-in for the privacy-dialog library's Xiangxin style, shown as the base privacy dialog. */
package com.privacy.toolprivacydialog.style;

import com.privacy.toolprivacydialog.base.AbstractPrivacyDialog;

public class XiangxinPrivacyDialog extends AbstractPrivacyDialog<Void> {
}
