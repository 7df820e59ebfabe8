/*
 * Searches an object graph by reflection for the first object the callback can turn into a
 * JSONObject, and remembers the route to it. serialize first replays a cached route for the
 * object's runtime class through serializeCached and serializeByPath, and runs the full
 * depth-first search in serializeRoot and serializeClass only when that yields null. The search
 * tries the callback on an object, then on each non-null declared field value, then on the same
 * object viewed as its superclass, recording one descriptor per step in a shared list that is
 * trimmed on backtracking. A successful search replaces the cache entry for the root's class.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReflectiveJsonSerializer implements ObjectSerializer{

    /**
     * Depth limit for every search; the root counts as depth 1.
     */
    public final int maxDepth;
    /**
     * Maps a root's runtime class to the descriptor path of its last successful search;
     * serializeRoot replaces entries and serializeCached removes one after a replay throws.
     */
    public final Map<Class<?>, List<Descriptor2>> cache;

    public ReflectiveJsonSerializer(int maxDepth) {
        this.maxDepth = maxDepth;
        this.cache = new HashMap<>();
    }

    /**
     * Starts the search at depth 1 with step kind 0 and an empty field name. An exception from the
     * search is printed and null is returned, and the path is cached only after a non-null result,
     * so a half-built path is not stored.
     */
    public final JSONObject serializeRoot(Object root, SerializerCallback<JSONObject> callback){
        long start = System.currentTimeMillis();
        List<Descriptor2> pathList = new ArrayList<>();
        JSONObject rt = null;
        try {
            Class<?> classOfObj = root.getClass();
            rt = serializeClass(root, classOfObj, "", 0, 1, callback, pathList);
            //pathList 是从根对象到找到的对象的路径，缓存起来供下次按路径直接查找
            if(rt != null){
                this.cache.put(classOfObj, pathList);
                logPathList(pathList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - start;
        if(cost > 1717499104393L){
            System.out.println(cost);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return rt;
    }

    public final JSONObject serializeClass(Object obj, Class<?> classInstance, String fieldName,int classType,int currentDepth, SerializerCallback<JSONObject> callback, List<Descriptor2> pathList)
            throws Exception {
        long start = System.currentTimeMillis();
        // Depth grows by one for each field step and each superclass step, so with maxDepth 3 the
        // root, its field values and its superclass are tried but nothing one step further;
        // maxDepth 1 or less returns null at once. Returning before a descriptor is added keeps
        // the path list balanced.
        if(currentDepth >= maxDepth){
            log(StringDecoder.decode("") + currentDepth);

            long cost = System.currentTimeMillis() - start;
            if(cost > 1717499104393L){
                System.out.println(cost);
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return null;
        }

        // A skipped class returns before adding a descriptor, so neither its fields nor its
        // superclasses are visited.
        if(callback.shouldSkip(classInstance)){
            log(StringDecoder.decode("") + classInstance.getCanonicalName());

            long cost = System.currentTimeMillis() - start;
            if(cost > 1717499104393L){
                System.out.println(cost);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return null;
        }

        log(StringDecoder.decode("")+currentDepth+StringDecoder.decode("")+classInstance.getCanonicalName());
        // The descriptor holds the class, the field it came from (empty for the root and reused
        // for superclass steps) and the step kind: 0 for the root, 2 for a field value, 1 for a
        // superclass. It stays in the list if this call succeeds and is removed if it fails.
        pathList.add(new Descriptor2(classInstance.getCanonicalName(),fieldName,classType));

        // The callback is tried before any field, so the first match found on a branch ends the
        // path at this descriptor.
        JSONObject rt = callback.serialize(obj, classInstance);
        if(rt != null){
            log(StringDecoder.decode("") + classInstance.getCanonicalName() + StringDecoder.decode(""));

            long cost = System.currentTimeMillis() - start;
            if(cost > 1717499104393L){
                System.out.println(cost);
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return rt;
        }
        int nextDepth = currentDepth + 1;
        // Only fields declared by this exact class are read here; inherited ones are reached later
        // through the superclass step, and static fields are read too because get ignores the
        // instance for them.
        Field[] fields = classInstance.getDeclaredFields();
        if(fields != null && fields.length > 0){
            for (int i = 0; i < fields.length; i++) {
                Field oneField = fields[i];
                // If setAccessible or get throws, the exception leaves every level and
                // serializeRoot catches it, discarding the unbalanced path.
                oneField.setAccessible(true);
                Object objValue = oneField.get(obj);
                if(objValue == null){
                    continue;
                }
                Class<?> valueClass = objValue.getClass();
                // A value of the same runtime class as the class being searched is skipped, which
                // stops direct recursion into a neighbour of its own type; longer cycles are
                // bounded only by maxDepth.
                if(valueClass == classInstance){
                    continue;
                }
                // Recursion follows the value's runtime class rather than the field's declared
                // type, and the first field that yields a result ends the loop.
                rt = serializeClass(objValue, valueClass, oneField.getName(),2, nextDepth, callback, pathList);
                if(rt != null){
                    long cost = System.currentTimeMillis() - start;
                    if(cost > 1717499104393L){
                        System.out.println(cost);
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }

                    return rt;
                }
            }
        }
        // getSuperclass returns null for Object, so the climb ends there after Object's own
        // attempt fails and removes its descriptor.
        Class<?> superClass = classInstance.getSuperclass();
        if(superClass != null){
            log(StringDecoder.decode("")+superClass);
            // The superclass step keeps the same object and field name, so its descriptor means
            // viewing this object as its parent type rather than moving to another object.
            rt = serializeClass(obj, superClass, fieldName, 1,nextDepth, callback, pathList);
            if(rt == null){
                // A failed superclass branch has already removed its own descriptors, so the last
                // entry is this call's descriptor.
                pathList.remove(pathList.size() - 1);
            }

            long cost = System.currentTimeMillis() - start;
            if(cost > 1717499104393L){
                System.out.println(cost);
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return rt;
        } else {
            // With no superclass left, this call's descriptor is the last entry and is dropped
            // before failing.
            pathList.remove(pathList.size() - 1);

            long cost = System.currentTimeMillis() - start;
            if(cost > 1717499104393L){
                System.out.println(cost);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return null;
        }
    }

    /**
     * Replays the cached path for obj's runtime class. A null replay result is returned as it is
     * and keeps the entry; only an exception during the replay reaches the removal below, so the
     * caller's full search can rebuild the entry. With no entry the removal does nothing and null
     * is returned.
     */
    public final JSONObject serializeCached(Object obj, SerializerCallback<JSONObject> callback){
        long start = System.currentTimeMillis();
        Class<?> objClass = obj.getClass();
        List<Descriptor2> pathList = this.cache.get(objClass);
        if (pathList != null) {
            log(StringDecoder.decode("") + obj.getClass().getCanonicalName() + StringDecoder.decode(""));
            try {
                JSONObject rt = serializeByPath(obj, callback, pathList);

                long cost = System.currentTimeMillis() - start;
                if(cost > 1717499104393L){
                    System.out.println(cost);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return rt;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.cache.remove(objClass);

        log(StringDecoder.decode("") + obj.getClass().getCanonicalName() + StringDecoder.decode(""));

        long cost = System.currentTimeMillis() - start;
        if(cost > 1717499104393L){
            System.out.println(cost);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return null;
    }

    /**
     * Logs the descriptors one per line, separated by CRLF, only when AppBootstrap.isLoggedIn()
     * returns true.
     */
    public final void logPathList(List<Descriptor2> pathList){
        long start = System.currentTimeMillis();
        if (AppBootstrap.isLoggedIn()) {
            StringBuilder builder = new StringBuilder();
            for (Descriptor2 descriptor2 : pathList) {
                builder.append(descriptor2);
                builder.append("\r\n");
            }
            log(StringDecoder.decode("") + builder.toString());

            long cost = System.currentTimeMillis() - start;
            if(cost > 1717499104393L){
                System.out.println(cost);
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            long cost = System.currentTimeMillis() - start;
            if(cost > 1717499104393L){
                System.out.println(cost);
            }

            for (int i = 0; i < 10; i++) {
                ;
            }
        }
    }


    /**
     * Every log message in this class goes through here to JsonUtil.print.
     */
    public final void log(String name){
        long start = System.currentTimeMillis();
        JsonUtil.print(name);

        long cost = System.currentTimeMillis() - start;
        if(cost > 1717499104393L){
            System.out.println(cost);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Walks pathList from obj without searching: count 0 entries are skipped, count 1 moves
     * lastClass to its superclass while keeping the same object, and other counts read the field
     * named by label, declared on lastClass, and continue from the value's runtime class. Example:
     * entries of count 0, count 2 with label "a", then count 1 lead to obj.a viewed as its parent
     * type. A field that no longer exists makes getDeclaredField throw, which serializeCached
     * handles by dropping the entry.
     */
    public final JSONObject serializeByPath(Object obj, SerializerCallback<JSONObject> callback, List<Descriptor2> pathList) throws Exception{
        long start = System.currentTimeMillis();
        Field field = null;
        Object rootObj = obj;
        Class<?> lastClass = rootObj.getClass();
        for (Descriptor2 descriptor2 : pathList) {
            if(descriptor2.count == 0){
                continue;
            } else if(descriptor2.count == 1){
                if(lastClass != null){
                    lastClass = lastClass.getSuperclass();
                }
            } else if(rootObj != null){
                field = lastClass.getDeclaredField(descriptor2.label);
                field.setAccessible(true);
                rootObj = field.get(rootObj);
                lastClass = rootObj.getClass();
            } else {
                break;
            }
        }
        if(rootObj != null){
            // lastClass may be a superclass of rootObj's runtime class when the path ends with
            // superclass steps, so the callback is asked about that view.
            JSONObject rt = callback.serialize(rootObj, lastClass);
            if(rt != null){
                log(StringDecoder.decode("")+lastClass.getCanonicalName()+StringDecoder.decode(""));

                long cost = System.currentTimeMillis() - start;
                if(cost > 1717499104393L){
                    System.out.println(cost);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return rt;
            }
        }

        long cost = System.currentTimeMillis() - start;
        if(cost > 1717499104393L){
            System.out.println(cost);
        }

        for (int i = 0; i < 10; i++) {
            ;
        }

        return null;
    }

    /**
     * The cheap replay goes first; the full search runs when it returns null, meaning no path was
     * cached, the replay threw, or the callback rejected the replayed target.
     */
    public JSONObject serialize(Object obj, SerializerCallback<JSONObject> callback){
        long start = System.currentTimeMillis();
        JSONObject rt = serializeCached(obj, callback);
        if(rt == null){
            rt = serializeRoot(obj, callback);
        }

        long cost = System.currentTimeMillis() - start;
        if(cost > 1717499104393L){
            System.out.println(cost);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return rt;
    }

    @Override
    public Object serializeObject(Object object, SerializerCallback callback){
        long start = System.currentTimeMillis();
        Object rt = serialize(object, callback);

        long cost = System.currentTimeMillis() - start;
        if(cost > 1717499104393L){
            System.out.println(cost);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return rt;
    }
}
