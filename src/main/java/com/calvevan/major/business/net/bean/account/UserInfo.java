package com.calvevan.major.business.net.bean.account;

/** The signed-in user's account data. */
public class UserInfo {
}
