// Plain stand-in for RongCloud's IUnReadMessageObserver (io.rong.imkit.manager).
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
