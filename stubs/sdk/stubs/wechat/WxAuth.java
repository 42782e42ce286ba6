// Stand-in for WeChat's sign-in authorization (the WeChat app asked to let this app sign in): it
// agrees at once and hands back an authorization code, as WeChat's answer to the app would. The
// code has the form the stand-in server (stubs.server.StubServer) issues and takes once at
// sns/oauth2/access_token: "wx-" and a name, each new name being a new WeChat account.
package stubs.wechat;

import java.util.UUID;

public final class WxAuth {

    private WxAuth() {
    }

    /** A fresh authorization code. */
    public static String authorize() {
        return "wx-" + UUID.randomUUID().toString().substring(0, 8);
    }
}
