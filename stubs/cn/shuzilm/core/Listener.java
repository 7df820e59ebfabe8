/* Stand-in for the Shuzilm SDK's result listener (cn.shuzilm.core), which no registry serves. */
package cn.shuzilm.core;

public interface Listener {
    void handler(String result);
}
