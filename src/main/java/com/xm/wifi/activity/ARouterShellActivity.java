package com.xm.wifi.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shell activity for routed pages; the speed-test card leaves its tags here for the page that opens next.
 */
public class ARouterShellActivity extends AppCompatActivity {
    /** Tag of the action the user is about to take. */
    public static String pendingTag;
    /** Where the next routed page was entered from. */
    public static String entrySource;
}
