package com.calvevan.major.business.net.bean.account;

/**
 * The result of a login, as a login event carries it.
 */
public class LoginResultBean {
}
