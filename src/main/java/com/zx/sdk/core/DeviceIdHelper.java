/*
 * Picks one manufacturer-specific way of reading a device identifier when the class loads and
 * keeps it in the static supplier field. Each strategy implements IdSupplier: init checks whether
 * its source exists on the device, isSupported prepares access, and getId reads the value and
 * caches it. Service-based strategies bind through BindingConnection, wait up to one second for a
 * binder, and then call it through RemoteIdProxy with a raw Parcel transaction. Provider-based
 * strategies query or call a content provider, and one strategy loads a class by reflection. Ids
 * and support flags sit in static fields, so instances of the same base class share them for the
 * life of the process.
 */
package com.zx.sdk.core;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

public class DeviceIdHelper {

    /**
     * Stays null when the upper-cased manufacturer matches none of the cases, so callers must
     * handle a missing supplier.
     */
    public static final IdSupplier supplier;
    public static boolean initialized;

    public static Context appContext;

    public static volatile DeviceIdHelper instance;

    static {
        // pick the supplier matching the device manufacturer
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        IdSupplier selected;
        // The hash only narrows the choice: each case still compares the full string with equals,
        // because different strings can share a hash code, and a hash hit with a different name
        // yields null.
        switch (manufacturer.hashCode()) {
            case -2053026509:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ServiceSupplierC() : null;
                break;
            case -1881642058:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new SignatureSupplier() : null;
                break;
            case -1712043046:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new DefaultServiceSupplier() : null;
                break;
            case -1706170181:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ReflectiveSupplier() : null;
                break;
            case -1134767290:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ReflectiveSupplier() : null;
                break;
            case -602397472:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new SignatureSupplier() : null;
                break;
            case 89198:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ServiceSupplierC() : null;
                break;
            case 89200:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ServiceSupplierC() : null;
                break;
            case 2018896:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new Base64ServiceSupplier() : null;
                break;
            case 2255112:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ProviderSupplierB() : null;
                break;
            case 2432928:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new SignatureSupplier() : null;
                break;
            case 2634924:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ProviderSupplierB() : null;
                break;
            case 68924490:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ServiceSupplierD() : null;
                break;
            case 73239724:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ProviderCursorSupplier() : null;
                break;
            case 74632627:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ContentProviderSupplier() : null;
                break;
            case 77852109:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ReflectiveSupplier() : null;
                break;
            case 630905871:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ServiceSupplierC() : null;
                break;
            case 1670208650:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ServiceSupplierA() : null;
                break;
            case 1972178256:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ServiceSupplierD() : null;
                break;
            case 2141820391:
                selected = manufacturer.equals(StringDecoder.decode("")) ? new ServiceSupplierD() : null;
                break;
            default:
                selected = null;
                break;
        }
        supplier = selected;
    }

    /**
     * A hand-written binder client: it does no AIDL marshalling of its own beyond writing the
     * interface token and up to three strings.
     */
    public static class RemoteIdProxy implements IInterface {

        public IBinder remote;
        public String descriptor;

        public RemoteIdProxy(IBinder remote, String descriptor) {
            this.remote = remote;
            this.descriptor = descriptor;
        }

        /**
         * Returns the first string in the reply, or an empty string if the transaction or the
         * reply unpacking throws.
         */
        public String callRemote(String packageName, String signatureHash, String source, int priority) {
            String result;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(descriptor);
                // Empty or null arguments are left out entirely rather than written as null, so
                // the remote side receives only the values a supplier actually provides, in this
                // fixed order.
                if (!TextUtils.isEmpty(packageName)) {
                    data.writeString(packageName);
                }
                if (!TextUtils.isEmpty(signatureHash)) {
                    data.writeString(signatureHash);
                }
                if (!TextUtils.isEmpty(source)) {
                    data.writeString(source);
                }
                // The priority value is the transaction code, so suppliers returning 1 and 2
                // invoke different remote methods; flag 0 makes it a synchronous call that fills
                // the reply.
                remote.transact(priority, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply, which the catch
                // below turns into an empty result.
                reply.readException();
                result = reply.readString();
            } catch (Throwable e) {
                try {
                    data.recycle();
                    reply.recycle();
                } catch (Exception ignore) {
                }
                result = "";
            }
            return result;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }

    public interface IdSupplier {
        boolean init(Context context);

        boolean isSupported(Context context);

        String getId(Context context);
    }

    /**
     * Turns the asynchronous service binding into a blocking call by waiting on a latch that
     * onServiceConnected counts down.
     */
    public static class BindingConnection implements ServiceConnection {

        public RemoteIdProxy service;
        public IBinder binder;
        public String descriptor;
        public CountDownLatch latch;

        public BindingConnection(String descriptor, CountDownLatch latch) {
            this.descriptor = descriptor;
            this.latch = latch;
        }

        /**
         * Returns true at once if a proxy already exists; otherwise it binds, waits, and builds
         * the proxy from whatever binder has arrived by then.
         */
        public boolean bindService(Context context, Intent serviceIntent) {
            if (service != null) {
                return true;
            }
            try {
                boolean ret = context.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE);
                // Waits at most one second; on timeout binder is still null, so service stays
                // null, yet the method still returns the result of bindService.
                latch.await(1, TimeUnit.SECONDS);
                // A binder living in the same process returns its local interface, which is used
                // directly when it is a RemoteIdProxy; any other binder is wrapped in a new proxy.
                IInterface localInterface = null == binder ? null : binder.queryLocalInterface(descriptor);
                service = null == binder ? null : (localInterface instanceof RemoteIdProxy
                        ? (RemoteIdProxy) localInterface : new RemoteIdProxy(binder, descriptor));
                return ret;
            } catch (Throwable e) {
                return false;
            }
        }

        /**
         * Runs on the main thread; it only stores the binder and releases the thread blocked in
         * bindService.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binder = service;
                latch.countDown();
            } catch (Throwable e) {
            }
        }

        /**
         * Clearing both fields makes the next bindService call bind again instead of returning
         * early.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            binder = null;
        }
    }

    public static class ServiceSupplierA extends ServiceSupplierBase {

        public ServiceSupplierA() {
            super(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""));
        }

        /**
         * Used as the binder transaction code, so this supplier calls code 2 instead of the
         * default 1.
         */
        @Override
        public int getPriority() {
            return 2;
        }
    }

    public static class ServiceSupplierC extends ServiceSupplierBase {

        public ServiceSupplierC() {
            super(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""));
        }
    }

    /**
     * Reads the id through a content provider call that returns a Bundle rather than a cursor; the
     * result is cached per instance in oaid.
     */
    public static class ContentProviderSupplier implements IdSupplier {

        public boolean supported = false;
        public boolean checked = false;
        public String oaid = null;

        @Override
        public boolean init(Context context) {
            // The support check runs once per instance; later calls return the stored answer
            // without touching PackageManager.
            if (checked) {
                return supported;
            }
            if (null == context) {
                return false;
            }
            try {
                PackageManager pm = DeviceInfo2.getPackageManager(context);
                supported = null != pm && null != pm.resolveContentProvider(StringDecoder.decode(""), 0);
            } catch (Throwable e) {
                supported = false;
            }
            checked = true;
            return supported;
        }

        @Override
        public boolean isSupported(Context context) {
            return true;
        }

        @Override
        public String getId(Context context) {
            try {
                // Only a missing or empty cached value triggers a new provider call.
                if (TextUtils.isEmpty(oaid)) {
                    Bundle result = null;
                    Uri uri = Uri.parse(StringDecoder.decode(""));
                    // ContentProviderClient is used from API 17 on; older releases fall back to
                    // the resolver-level call with the same method name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
                        if (null != client) {
                            result = client.call(StringDecoder.decode(""), null, null);
                            try {
                                // On API 24 and later the client is closed through a method looked
                                // up by name at runtime; earlier releases use release().
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    Class.forName(StringDecoder.decode("")).getMethod(StringDecoder.decode("")).invoke(client);
                                } else {
                                    client.release();
                                }
                            } catch (Throwable ignore) {
                            }
                        }
                    } else {
                        result = context.getContentResolver().call(uri, StringDecoder.decode(""), null, null);
                    }
                    if (null != result) {
                        // The status defaults to -1 when the key is absent, so the id is read only
                        // when the provider explicitly reports 0.
                        if (result.getInt(StringDecoder.decode(""), -1) == 0) {
                            oaid = result.getString(StringDecoder.decode(""));
                        }
                    }
                }
            } catch (Throwable e) {
                // Any failure leaves no cached id, so the next call tries the provider again.
                oaid = null;
            }
            return oaid;
        }
    }

    public static class ProviderSupplierB extends ProviderSupplierBase {
        public ProviderSupplierB() {
            super(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    public static class Base64ServiceSupplier extends ServiceSupplierBase {

        public Base64ServiceSupplier() {
            super(decodeBase64(StringDecoder.decode("")), decodeBase64(StringDecoder.decode("")),
                    decodeBase64(StringDecoder.decode("")), decodeBase64(StringDecoder.decode("")));
        }

        /**
         * Decodes into bytes and builds the string with the platform default charset.
         */
        public static String decodeBase64(String base64) {
            return new String(Base64.decode(base64, Base64.DEFAULT));
        }

        @Override
        public int getPriority() {
            return 2;
        }
    }

    /**
     * Gets the id by instantiating a class loaded by name and invoking a single method on it with
     * the Context.
     */
    public static class ReflectiveSupplier implements IdSupplier {

        /**
         * Static, so the first non-empty id is shared by every instance and reused without another
         * reflective call.
         */
        public static String fuckId;

        public Class<?> reflectClass = null;

        @Override
        @SuppressLint("PrivateApi")
        public boolean init(Context context) {
            try {
                this.reflectClass = Class.forName(StringDecoder.decode(""));
                return true;
            } catch (Throwable e) {
                return false;
            }
        }

        @Override
        public boolean isSupported(Context context) {
            return true;
        }

        @Override
        public String getId(Context context) {
            if (TextUtils.isEmpty(fuckId)) {
                try {
                    // Needs a public no-argument constructor; if init failed, reflectClass is null
                    // and the resulting exception leaves the id null.
                    Object reflectObj = this.reflectClass.newInstance();
                    Method method = this.reflectClass.getMethod(StringDecoder.decode(""), Context.class);
                    // A null return from the method stays null instead of becoming the text
                    // "null".
                    fuckId = Objects.toString(method.invoke(reflectObj, context), null);
                } catch (Throwable e) {
                    fuckId = null;
                }
            }
            return fuckId;
        }
    }

    /**
     * Falls back from the plain provider check to a cursor query whose returned value decides
     * support.
     */
    public static class ProviderCursorSupplier extends ProviderSupplierBase {

        public ProviderCursorSupplier() {
            super(StringDecoder.decode(""), "");
        }

        @Override
        public boolean init(Context context) {
            // Tries the inherited resolveContentProvider check first; only a failure leads to the
            // query below.
            if (!super.init(context)) {
                Uri uri = Uri.parse(StringDecoder.decode(""));
                try {
                    Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{StringDecoder.decode("")}, null);
                    // Returning here leaves initialized false, so the next init repeats the whole
                    // check.
                    if (null == cursor) {
                        return false;
                    }
                    // On an empty cursor moveToFirst fails and the read below throws, which the
                    // catch turns into false.
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndex(StringDecoder.decode(""));
                    if (index >= 0) {
                        String obj = cursor.getString(index);
                        if (TextUtils.isEmpty(obj)) {
                            return false;
                        }
                        // Support requires the stored value to equal one fixed string exactly;
                        // this writes the static flag shared with every ProviderSupplierBase.
                        ProviderSupplierBase.supported = StringDecoder.decode("").equals(obj);
                    } else {
                        ProviderSupplierBase.supported = false;
                    }
                } catch (Throwable e) {
                    ProviderSupplierBase.supported = false;
                    return false;
                }
            } else {
                ProviderSupplierBase.supported = true;
            }
            // Inside this subclass the name resolves to the inherited instance field, not the
            // outer static one, so later init calls return the cached flag.
            initialized = true;
            return ProviderSupplierBase.supported;
        }

        @Override
        public String getId(Context context) {
            // Set on every call before delegating, because the base query reads this field.
            projection = new String[]{StringDecoder.decode("")};
            return super.getId(context);
        }
    }

    /**
     * Supplies the caller's package name, certificate digest and a fixed source string, which
     * RemoteIdProxy writes after the interface token.
     */
    public static class SignatureSupplier extends ServiceSupplierBase {

        public String signatureHash;
        public String packageName2;

        public SignatureSupplier() {
            super(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }

        @Override
        public String getSource() {
            return StringDecoder.decode("");
        }

        @Override
        public String getPackageName(Context context) {
            // Cached after the first call; the signature hash below fills the same field if it is
            // still empty.
            if (TextUtils.isEmpty(packageName2)) {
                packageName2 = context.getPackageName();
            }
            return packageName2;
        }

        @Override
        @SuppressLint("PackageManagerGetSignatures")
        public String getSignatureHash(Context context) {
            if (TextUtils.isEmpty(signatureHash)) {
                try {
                    if (TextUtils.isEmpty(packageName2)) {
                        packageName2 = context.getPackageName();
                    }
                    PackageInfo packageInfo = PackageInfoHelper.getPackageInfo(packageName2, PackageManager.GET_SIGNATURES);
                    // With no signatures, or on any exception, the hash stays null and is
                    // recomputed on the next call.
                    if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                        Signature signature = packageInfo.signatures[0];
                        byte[] cert = signature.toByteArray();
                        byte[] digest = MessageDigest.getInstance(StringDecoder.decode("")).digest(cert);
                        StringBuilder hexString = new StringBuilder();
                        for (byte b : digest) {
                            // Forces two hex digits per byte: byte -1 gives 0x1ff, "1ff", then
                            // "ff"; byte 10 gives 0x10a, "10a", then "0a".
                            String appendString = Integer.toHexString(0x100 | (b & 0xff)).substring(1, 3);
                            hexString.append(appendString);
                        }
                        signatureHash = hexString.toString();
                    }
                } catch (Throwable ignore) {
                }
            }
            return signatureHash;
        }
    }

    public static class DefaultServiceSupplier extends ServiceSupplierBase {

        public DefaultServiceSupplier() {
            super(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""));
        }
    }

    public static class ServiceSupplierD extends ServiceSupplierBase {

        public ServiceSupplierD() {
            // A null className makes isSupported target the service by package and action instead
            // of an explicit component.
            super(StringDecoder.decode(""), null, StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    /**
     * Common logic for suppliers that bind to a service, call it once and cache the returned id.
     */
    public static class ServiceSupplierBase implements IdSupplier {

        /**
         * Static id, support flag and checked flag are shared by every subclass, so a result from
         * one service supplier is returned by any other.
         */
        public static String fuckId;

        public static boolean supported;
        public static boolean checked;

        /**
         * Has a count of one and is static, so once any connection counts it down, later waits
         * return immediately.
         */
        public static final CountDownLatch latch = new CountDownLatch(1);

        public BindingConnection connection;

        public final String packageName;
        public final String className;
        public final String action;
        public final String interfaceName;

        public ServiceSupplierBase(String packageName, String className, String action, String interfaceName) {
            this.packageName = packageName;
            this.className = className;
            this.action = action;
            this.interfaceName = interfaceName;
        }

        @Override
        public boolean init(Context context) {
            if (checked) {
                return supported;
            }
            // A null context or empty package is cached as unsupported, but an exception during
            // the lookup returns false without caching.
            if (null == context || TextUtils.isEmpty(packageName)) {
                supported = false;
            } else {
                PackageInfo info;
                try {
                    info = PackageInfoHelper.getPackageInfo(packageName, 0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // returned directly, without caching the result
                        return null != info && info.getLongVersionCode() >= 1;
                    }
                } catch (Throwable e) {
                    return false;
                }
                // Below API 28 the legacy int versionCode gives the same test: the target package
                // must exist with a version of at least 1.
                supported = null != info && info.versionCode >= 1;
            }
            checked = true;
            return supported;
        }

        @Override
        public boolean isSupported(Context context) {
            // Builds the bind intent with an explicit component when a class name is set and only
            // a package otherwise, adding the action if present; one connection is created and
            // reused.
            if (null != context && !TextUtils.isEmpty(packageName)) {
                if (null == connection) {
                    connection = new BindingConnection(interfaceName, latch);
                }
                Intent intent = new Intent();
                if (TextUtils.isEmpty(className)) {
                    intent.setPackage(packageName);
                } else {
                    intent.setComponent(new ComponentName(packageName, className));
                }
                if (!TextUtils.isEmpty(action)) {
                    intent.setAction(action);
                }
                return connection.bindService(context, intent);
            }
            return false;
        }

        @Override
        public String getId(Context context) {
            // Reads nothing until isSupported has created a connection and the binding produced a
            // proxy; otherwise the cached value, possibly null, is returned.
            if (TextUtils.isEmpty(fuckId) && null != connection) {
                RemoteIdProxy service = connection.service;
                if (null != service) {
                    try {
                        // Subclass hooks fill the arguments; the base versions return null, so
                        // those arguments are skipped in the parcel.
                        fuckId = service.callRemote(getPackageName(context), getSignatureHash(context), getSource(), getPriority());
                        // The service is unbound only after a non-empty id arrives, so a failed
                        // attempt keeps the binding for a retry.
                        if (!TextUtils.isEmpty(fuckId) && null != connection) {
                            context.unbindService(connection);
                        }
                    } catch (Throwable ignore) {
                    }
                }
            }
            return fuckId;
        }

        /**
         * Hooks for subclasses: the priority becomes the transaction code, and the three string
         * hooks feed the optional parcel arguments.
         */
        public int getPriority() {
            return 1;
        }

        public String getSource() {
            return null;
        }

        public String getPackageName(Context context) {
            return null;
        }

        public String getSignatureHash(Context context) {
            return null;
        }
    }

    /**
     * Reads the id from the first row of a content provider query built from authority and path.
     */
    public static class ProviderSupplierBase implements IdSupplier {

        /**
         * Static cache and static support flag are shared with every subclass, while initialized
         * is tracked per instance.
         */
        public static String fuckId;
        public String authority;
        public String path;

        public boolean initialized = false;
        public static boolean supported;
        public String[] projection;

        public ProviderSupplierBase(String authority, String path) {
            this.authority = authority;
            this.path = path;
        }

        @Override
        public boolean init(Context context) {
            // Returns the shared flag once this instance has checked, even if another instance set
            // it since.
            if (this.initialized) {
                return supported;
            } else if (null == context) {
                return false;
            } else {
                try {
                    PackageManager pm = DeviceInfo2.getPackageManager(context);
                    supported = null != pm && null != pm.resolveContentProvider(this.authority, 0);
                } catch (Throwable e) {
                    supported = false;
                }
                this.initialized = true;
                return supported;
            }
        }

        @Override
        public boolean isSupported(Context context) {
            return true;
        }

        @Override
        public String getId(Context context) {
            if (TextUtils.isEmpty(fuckId)) {
                Cursor cursor = null;
                // The URI is a fixed prefix, the authority, a fixed separator and the path, joined
                // in that order.
                Uri uri = Uri.parse(StringBuilderFactory.newBuilder(StringDecoder.decode("")).append(authority).append(StringDecoder.decode("")).append(path).toString());
                try {
                    // The projection field is passed in the selection-arguments position, with a
                    // null projection, so every column is returned.
                    cursor = context.getContentResolver().query(uri, null, null, projection, null);
                    if (null != cursor) {
                        cursor.moveToFirst();
                        // A missing column gives index -1, getString then throws, and the catch
                        // leaves the id null.
                        fuckId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    }
                } catch (Throwable ignore) {
                    fuckId = null;
                } finally {
                    // The cursor is closed on both success and failure.
                    if (null != cursor) {
                        cursor.close();
                    }
                }
            }
            return fuckId;
        }
    }
}
