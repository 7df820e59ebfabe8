/*
 * Home-screen widget showing widget_wifi, with ToolWidgetProvider's update behaviour.
 */
package com.xmbranch.toolwidgets.widgets

import com.xmbranch.toolwidgets.R

class WifiWidget : ToolWidgetProvider(R.layout.widget_wifi)
