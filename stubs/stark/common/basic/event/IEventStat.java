// Stand-in for the vendor framework's event-stat interface (not served), plain.
package stark.common.basic.event;

public interface IEventStat {
    interface IStatEventCallback {
        void onStatOKCb();
    }
}
