// Stand-in for the UC game SDK (a billing and sign-in service, not rebuilt): its callback.
package cn.uc.gamesdk.sa.iface.open;

public interface UCCallbackListener<T> {
	void callback(int statuscode, T data);
}
