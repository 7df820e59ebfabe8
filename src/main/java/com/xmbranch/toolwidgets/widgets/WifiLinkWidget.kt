/*
 * Home-screen widget showing widget_wifi_link, with ToolWidgetProvider's update behaviour.
 */
package com.xmbranch.toolwidgets.widgets

import com.xmbranch.toolwidgets.R

class WifiLinkWidget : ToolWidgetProvider(R.layout.widget_wifi_link)
