/*
 * Process-wide static login flag and user bean, false and null until something assigns them.
 */
package app.state;

import com.rallevel.model.bean.LoginCallBackBean;

public class UserSession {

    public static boolean loggedIn;

    public static LoginCallBackBean.UserBean user;
}
