/*
 * Extends java.util.Observable and also keeps its own public list of registered observers, with no
 * duplicates. addObserver and deleteObservers update the base class and the list together.
 * notifyObservers sets the changed flag itself, so every call reaches the observers without the
 * caller calling setChanged.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 监听器注册，负责观察者的注册、移除以及通知。
 */
public class ObserverRegistry extends Observable {
	// 用于存储观察者列表
	public final List<Observer> observerList = new ArrayList();

	public synchronized void addObserver(Observer observer) {
		long start = System.currentTimeMillis();
		// Registration with the base class comes first, before the list is updated.
		super.addObserver(observer);
		if (observer == null) {
			// 耗时检查
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1717499104331L) {
				System.out.println(elapsed + "ms)");
			}
			if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println("i am a java");
			}
			return;
		}
		// contains relies on equals, so an observer equal to one already in the list is not added
		// a second time.
		if (!observerList.contains(observer)) {
			observerList.add(observer);
		}

		// 耗时检查
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1717499104331L) {
			System.out.println(elapsed + "ms)");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	@Override
	public synchronized void deleteObservers() {
		long start = System.currentTimeMillis();
		// Both the base registrations and the local list are cleared, so they stay in step.
		super.deleteObservers();
		observerList.clear();

		// 耗时检查
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1717499104331L) {
			System.out.println(elapsed + "ms)");
		}
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
	}

	@Override
	public void notifyObservers(Object arg) {
		long start = System.currentTimeMillis();
		// Observable.notifyObservers does nothing unless the changed flag is set; the base call
		// clears it again after notifying.
		setChanged();
		super.notifyObservers(arg);

		// 耗时检查
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1717499104331L) {
			System.out.println(elapsed + "ms)");
		}
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
	}
}
