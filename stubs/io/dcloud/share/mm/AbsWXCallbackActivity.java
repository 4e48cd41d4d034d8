/*
 * Stand-in for AbsWXCallbackActivity of DCloud's WeChat share plug-in, which no registry serves.
 * It does the callback's own work through the WeChat SDK: it hands WeChat's intent to the SDK and
 * passes what WeChat sends on inside the app as one broadcast, for the plug-in that asked WeChat.
 */
package io.dcloud.share.mm;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
    /** Action of the broadcast that carries WeChat's answer or request, as its own toBundle writes it. */
    public static final String ACTION_WX_CALLBACK = "io.dcloud.share.mm.WX_CALLBACK";
    /** Name of the manifest meta-data that holds the WeChat app id. */
    public static final String META_WX_APPID = "WX_APPID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WXAPIFactory.createWXAPI(this, appId(), false).handleIntent(intent, this);
        finish();
    }

    private String appId() {
        try {
            return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(META_WX_APPID);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        handOn(bundle);
    }

    @Override
    public void onResp(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        handOn(bundle);
    }

    private void handOn(Bundle bundle) {
        sendBroadcast(new Intent(ACTION_WX_CALLBACK).setPackage(getPackageName()).putExtras(bundle));
    }
}
