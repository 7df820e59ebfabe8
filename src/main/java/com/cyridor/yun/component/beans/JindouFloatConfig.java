package com.cyridor.yun.component.beans;

/**
 * 金豆浮标配置：服务端下发，看完广告后刷新
 */
public class JindouFloatConfig {
}
