package com.cyridor.yun.common.base.beans;

/** The reward ("excitation") ad module's data that an ad view host is handed when it loads and shows. */
public class AdModuleExcitationBean {
}
