/*
 * Home-screen widget showing widget_traffic_red_packet, with ToolWidgetProvider's update
 * behaviour.
 */
package com.xmbranch.toolwidgets.widgets

import com.xmbranch.toolwidgets.R

class TrafficRedPacketWidget : ToolWidgetProvider(R.layout.widget_traffic_red_packet)
