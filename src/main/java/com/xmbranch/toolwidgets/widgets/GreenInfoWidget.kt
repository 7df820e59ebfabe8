/*
 * Home-screen widget showing widget_green_info, with ToolWidgetProvider's update behaviour.
 */
package com.xmbranch.toolwidgets.widgets

import com.xmbranch.toolwidgets.R

class GreenInfoWidget : ToolWidgetProvider(R.layout.widget_green_info)
