/*
 * Runs these jobs against a plain Application. setUp clears three static AppState fields, so a
 * saved state, version or flag left by one test cannot reach the next. The settings and manifest
 * tests call AppState.loadConfig first and then read values from static holders. The ID and
 * device-ID tests collect their callbacks in the results list, which is new for each test
 * instance.
 */
package com.zx.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.zx.sdk.api.ZXIDListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/** The SDK core's jobs beside its start and HTTP stack: settings tasks, ID fan-out, manifest keys, device IDs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZxSdkJobsTest {
    private Application app;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A null savedState makes the next read build it again. The manifest test depends on this
        // after it changes the metadata.
        AppState.savedState = null;
        AppState.appVersion = null;
        AppState.flagValue = 0;
    }

    @Test
    public void settingsTasksStoreTheirValues() {
        // The configuration has to be loaded before the tasks can write through the module's
        // store.
        AppState.loadConfig(app);
        new SetFlagTask(SdkInitializer.Holder.INSTANCE, true).run();
        new SetEnabledTask(SdkInitializer.Holder.INSTANCE, true).run();

        SecureKeyValueStore store = ModuleManager.Holder.module.store;
        assertEquals(1, AppState.flagValue);
        // Enabling stores the string "1" under entry 20 and sets the store's priority to 1, while
        // the flag task sets AppState.flagValue to 1.
        assertEquals("1", store.get(20));
        assertEquals(1, store.getPriority());
    }

    @Test
    public void idResultReachesEachSessionsListenersOnce() {
        IdListenerDispatcher dispatcher = new IdListenerDispatcher();
        // Listeners are kept per session id, in a list that the dispatcher empties and removes
        // once it has delivered a result.
        dispatcher.listeners.put("s1", new LinkedList<>(Arrays.asList(new ZXIDListener() {
            @Override
            public void onSuccess(String zxid) {
                results.add("id " + zxid);
            }

            @Override
            public void onFailed(int code, String message) {
                results.add("failed " + code + " " + message);
            }
        })));
        // the result's keys are hidden strings, so code and message are read from the same "" entry
        dispatcher.onReceive("{\"\":7}");
        dispatcher.onReceive("{\"\":8}");
        // The first result reaches the listener as code 7 with message "7". The second finds no
        // session left and reaches nobody.
        assertEquals(Arrays.asList("failed 7 7"), results);
        assertTrue(dispatcher.listeners.isEmpty());
    }

    @Test
    public void manifestMetaDataGivesTheChannelsAndTheAppKeyThatAuthorises() throws Exception {
        AppState.loadConfig(app);
        assertFalse(AppConfig.Holder.INSTANCE.isAuthorized());
        // Gives the test a mutable copy of the package's info, so it can attach metadata that the
        // code then reads from the package manager.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        Bundle metaData = new Bundle();
        metaData.putString("", " key1 ");
        metaData.putString("other", "");
        info.applicationInfo.metaData = metaData;
        AppState.savedState = null;

        // Of the two metadata entries, only one is returned as a channel, and its value keeps its
        // spaces.
        assertEquals(1, ChannelUtils.getChannels().length());
        assertEquals(" key1 ", ChannelUtils.getChannels().getString(0));
        // getAppKey trims the value: " key1 " becomes "key1". Once that key is present,
        // isAuthorized turns true.
        assertEquals("key1", ChannelUtils.getAppKey(app));
        assertTrue(AppConfig.Holder.INSTANCE.isAuthorized());
    }

    @Test
    public void deviceIdsWithoutAVendorService() {
        // the makers' names are hidden strings, so no maker's reader is picked
        assertNull(DeviceIdHelper.supplier);
        DeviceIdHelper.ContentProviderSupplier supplier = new DeviceIdHelper.ContentProviderSupplier();
        // On this device there is no provider to query, so init reports false and getId returns
        // null.
        assertFalse(supplier.init(app));
        assertNull(supplier.getId(app));
        // The task runs synchronously and reports exactly once. The id itself is not checked.
        new DrmDeviceIdTask(id -> results.add("drm " + id)).run();
        assertEquals(1, results.size());
    }
}
