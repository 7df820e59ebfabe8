/*
 * Wraps a Listener so that two specific session values clear the dispatcher's started flag. Every
 * message is then forwarded unchanged to the delegate.
 */
package com.zx.sdk.core;

import com.zx.module.base.Listener;

import unnamed.StringDecoder;

public class SessionListener implements Listener {
  public final EventDispatcher session;
  public final Listener delegate;

  public SessionListener(EventDispatcher session, Listener delegate) {
    this.session = session;
    this.delegate = delegate;
  }

  @Override public void onMessage(String session, String message) {
    // The session parameter hides the field, so this.session is used for the dispatcher, and a
    // null session makes equals throw.
    if(session.equals(StringDecoder.decode(""))
        || session.equals(StringDecoder.decode(""))) {
      this.session.started.set(false);
    }
    delegate.onMessage(session, message);
  }
}
