/*
 * Drives WXEntryActivity with intents under Robolectric and checks what it hands on. One test
 * builds a WeChat login response, lets the SDK's MMessageActV2 start the activity, and expects
 * exactly one package-scoped broadcast carrying that response, a finished activity and the
 * translucent theme; the other sends a bare intent and expects no broadcast but still a finish.
 */
package com.cybefen.huinong.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.cybefen.huinong.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.dcloud.share.mm.AbsWXCallbackActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void handsWeChatsLoginAnswerOnAsOneBroadcastAndFinishes() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code";
        resp.state = "login";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The SDK's message token goes next to the response fields that toBundle wrote.
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records the activity start instead of performing it, so the intent WeChat
        // would deliver is taken from the shadow.
        Intent fromWeChat = shadowOf(app).getNextStartedActivity();

        // create() runs onCreate, which is where the intent gets handled.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).create().get();

        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals(1, broadcasts.size());
        Intent broadcast = broadcasts.get(0);
        assertEquals(AbsWXCallbackActivity.ACTION_WX_CALLBACK, broadcast.getAction());
        assertEquals(app.getPackageName(), broadcast.getPackage());
        SendAuth.Resp received = new SendAuth.Resp(broadcast.getExtras());
        assertEquals("auth-code", received.code);
        assertEquals("login", received.state);
        // A default of -1 means a missing error-code extra cannot match ERR_OK.
        assertEquals(BaseResp.ErrCode.ERR_OK, broadcast.getIntExtra("_wxapi_baseresp_errcode", -1));
        assertTrue(activity.isFinishing());
        assertEquals(R.style.DCloudTranslucentTheme, (int) shadowOf(activity).callGetThemeResId());
    }

    @Test
    public void handsNothingOnForAnIntentThatIsNotWeChats() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(app, WXEntryActivity.class)).create().get();

        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        // Finishing does not depend on anything being handed on.
        assertTrue(activity.isFinishing());
    }
}
