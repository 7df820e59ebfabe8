/*
 * Keeps one BaseDatabase per class in a static map, and one helper per helper class in each
 * database's modules map. init builds missing instances through their no-arg constructors and
 * links each helper to its database. On the first init for a database it creates the
 * DatabaseInitTask and initializes every registered helper; later calls initialize only helpers
 * they newly add. getComponent only looks these up and throws when either is missing, so init must
 * run first for that pair.
 */
package com.zx.sdk.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class ComponentRegistry {

    public static Map<Class<? extends BaseDatabase>, BaseDatabase> components = new HashMap<>();

    public static void init(Context context, Class<? extends BaseDatabase> opener, Class<? extends DatabaseHelperBase>... openHelpers) throws IllegalAccessException, InstantiationException {
        Context app = context.getApplicationContext();
        BaseDatabase opener1 = components.get(opener);

        if (opener1 == null) {
            opener1 = opener.newInstance();
            components.put(opener, opener1);
        }
        for (Class<? extends DatabaseHelperBase> h : openHelpers) {

            // Reuses a helper already registered under this class, so passing the same class twice
            // keeps a single instance.
            DatabaseHelperBase helper = opener1.modules.get(h);
            // added marks a helper created in this call. Only such helpers are initialized at once
            // on an already open database, so a helper passed again is never initialized twice.
            boolean added = helper == null;
            if (helper == null) {
                helper = h.newInstance();
                opener1.modules.put(h, helper);
            }
            // 注册数据库
            helper.dbOpener = opener1;
            // 数据库已打开时，新加入的 helper 在这里初始化
            if (added && opener1.opened.get()) {
                helper.init();
            }
        }
        // getAndSet makes this block run once per database. The database object exists before any
        // helper's init runs. Helpers added above on this first call were skipped by the opened
        // check and are initialized here along with earlier ones.
        if (!opener1.opened.getAndSet(true)) {
            opener1.database = new DatabaseInitTask(opener1, app, opener1.getDbName(), null, opener1.getVersion());
            for (Class<? extends DatabaseHelperBase<?>> helperClass : opener1.modules.keySet()) {
                DatabaseHelperBase help = opener1.modules.get(helperClass);
                help.init();
            }
        }
    }

    /**
     * The cast is unchecked; the map is keyed by class, so the stored helper matches openHelper.
     * The call throws when the database class was never passed to init or the helper class was
     * never registered for it.
     */
    public static <T extends DatabaseHelperBase<?>> T getComponent(Class<? extends BaseDatabase> opener, Class<T> openHelper) {
        BaseDatabase opener1 = components.get(opener);

        if (opener1 == null) {
            throw new RuntimeException(StringBuilderFactory
                    .newBuilder(StringDecoder.decode(""))
                    .append(opener.getSimpleName())
                    .append(StringDecoder.decode(""))
                    .toString());
        }
        T t = (T) opener1.modules.get(openHelper);
        if (t == null) {
            throw new RuntimeException(StringBuilderFactory
                    .newBuilder(StringDecoder.decode(""))
                    .append(openHelper.getSimpleName())
                    .append(StringDecoder.decode(""))
                    .append(opener1.getDbName())
                    .toString());
        }
        return t;
    }
}
