/*
 * Serves the sign-in and account requests from the users held in Store. addTo binds each method
 * and path to a handler: the sign-up, sign-in, guest, forgot/reset password and country-code
 * routes need no session, while the password change and profile routes need a registered user.
 * Each handler reads the request's multipart parts or fields through Call, checks and changes the
 * Store user, and returns a Reply. A successful sign-up, e-mail or social sign-in goes through
 * signedIn, which opens a new session and sends the user's JSON with that token; a guest session
 * belongs to a user that is never added to the store's user list.
 */
package com.galrara.backend;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.network.api.Paths;

import static com.galrara.backend.BackendServer.Access.NONE;
import static com.galrara.backend.BackendServer.Access.USER;

/**
 * Sign-in and account area: sign up, e-mail and social sign-in, guest sessions, forgot / reset /
 * change password, country codes, the profile (with its photo).
 */
public class AuthRoutes extends Routes {

    public AuthRoutes(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("POST", Paths.SIGN_UP, NONE, this::signUp);
        server.route("POST", Paths.LOGIN, NONE, this::login);
        server.route("POST", Paths.SOCIAL_LOGIN, NONE, this::socialLogin);
        server.route("POST", Paths.GUEST_LOGIN, NONE, this::guestLogin);
        server.route("POST", Paths.FORGOT_PASSWORD, NONE, this::forgotPassword);
        server.route("POST", Paths.RESET_PASSWORD, NONE, this::resetPassword);
        server.route("GET", Paths.COUNTRY_CODES, NONE, this::countryCodes);
        server.route("POST", Paths.CHANGE_PASSWORD, USER, this::changePassword);
        server.route("GET", Paths.PROFILE, USER, this::profile);
        server.route("POST", Paths.PROFILE, USER, this::updateProfile);
        server.route("POST", Paths.PROFILE_PHOTO, USER, this::updateProfile);
    }

    private Reply signedIn(Store.User u, String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("msg", msg);
        json.add("user", store.userJson(u, store.openSession(u)));
        return Reply.ok(json);
    }

    /** Multipart text parts as SignUpFragment sends them. */
    Reply signUp(Call call) {
        String email = call.part("email");
        String password = call.part("password");
        String mobile = call.part("mobile");
        if (isBlank(email) || isBlank(call.part("first_name")) || isBlank(mobile)) {
            return Reply.refused("Name, e-mail and mobile are required");
        }
        if (password == null || !password.equals(call.part("c_password"))) {
            return Reply.refused("Both password must be same");
        }
        if (store.userByEmail(email.trim()) != null) {
            return Reply.refused("This e-mail is already registered");
        }
        if (store.userByMobile(mobile.trim()) != null) {
            return Reply.refused("This mobile number is already registered");
        }
        Store.User u = new Store.User();
        u.id = store.newId();
        u.email = email.trim();
        u.password = password;
        u.first_name = call.part("first_name").trim();
        u.last_name = call.part("last_name") == null ? "" : call.part("last_name").trim();
        u.gender = call.part("gender");
        u.mobile = mobile.trim();
        u.country_code = call.part("country_code");
        u.device_type = call.part("device_type");
        u.device_token = call.part("device_token");
        String referCode = call.part("refer_code");
        if (!isBlank(referCode) && !"null".equals(referCode)) {
            Store.User referrer = null;
            for (Store.User other : store.users) {
                if (referCode.trim().equalsIgnoreCase(other.refer_code)) {
                    referrer = other;
                }
            }
            if (referrer == null) {
                return Reply.refused("Invalid refer code");
            }
            u.referred_by = referrer.refer_code;
        }
        String prefix = (u.first_name.replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase();
        u.refer_code = prefix + u.id;
        store.users.add(u);
        return signedIn(u, "Registered successfully");
    }

    /** LoginModel.LoginReq: email, password. */
    Reply login(Call call) {
        String email = call.str("email");
        String password = call.str("password");
        Store.User u = email == null ? null : store.userByEmail(email.trim());
        if (u == null || u.password == null || !u.password.equals(password)) {
            return Reply.refused("Invalid e-mail or password");
        }
        u.device_token = call.str("device_token");
        u.device_type = call.str("device_type");
        return signedIn(u, "Login successfully");
    }

    /** LoginModel.SocialLoginReq: name, email. HTTP 203 when no account has the e-mail. */
    Reply socialLogin(Call call) {
        String email = call.str("email");
        Store.User u = isBlank(email) ? null : store.userByEmail(email.trim());
        if (u == null) {
            return Reply.fail(203, "User not registered");
        }
        u.device_token = call.str("device_token");
        u.device_type = call.str("device_type");
        return signedIn(u, "Login successfully");
    }

    /** A guest session: a token that reaches what needs no account. */
    Reply guestLogin(Call call) {
        Store.User guest = new Store.User();
        guest.guest = true;
        guest.first_name = "Guest";
        guest.last_name = "User";
        JsonObject user = new JsonObject();
        user.addProperty("id", 0);
        user.addProperty("token", store.openSession(guest));
        JsonObject json = new JsonObject();
        json.addProperty("msg", "Guest login");
        json.add("user", user);
        return Reply.ok(json);
    }

    /**
     * ForgotPasswordModel.ForgotPasswordReq: mobile, country_code. The code itself is sent by the
     * phone sign-in (Firebase); this marks the account as waiting for a reset.
     */
    Reply forgotPassword(Call call) {
        String mobile = call.str("mobile");
        Store.User u = isBlank(mobile) ? null : store.userByMobile(mobile.trim());
        if (u == null) {
            return Reply.refused("This mobile number is not registered");
        }
        String countryCode = call.str("country_code");
        if (!isBlank(countryCode) && u.country_code != null && !countryCode.equals(u.country_code)) {
            return Reply.refused("This mobile number is not registered");
        }
        u.resetPending = true;
        return Reply.ok("OTP sent to your mobile number");
    }

    /**
     * ResetPasswordModel.ResetPasswordReq: mobile_or_email, new_pass, otp. The app sends it after
     * the phone sign-in accepted the same code, so the code is required here but checked there.
     */
    Reply resetPassword(Call call) {
        String who = call.str("mobile_or_email");
        Store.User u = null;
        if (!isBlank(who)) {
            u = who.contains("@") ? store.userByEmail(who.trim()) : store.userByMobile(who.trim());
        }
        if (u == null || !u.resetPending) {
            return Reply.refused("Request a new OTP first");
        }
        if (isBlank(call.str("otp"))) {
            return Reply.refused("Enter the OTP");
        }
        String newPass = call.str("new_pass");
        if (isBlank(newPass)) {
            return Reply.refused("Enter a new password");
        }
        u.password = newPass;
        u.resetPending = false;
        return Reply.ok("Password changed successfully");
    }

    Reply countryCodes(Call call) {
        JsonObject json = new JsonObject();
        json.add("data", store.seedValue("country_codes"));
        return Reply.ok(json);
    }

    /** ChangePasswordModel.ChangePasswordReq: old_pass, new_pass, confirm_pass. */
    Reply changePassword(Call call) {
        Store.User u = call.user;
        if (u.password == null || !u.password.equals(call.str("old_pass"))) {
            return Reply.refused("Old password is wrong");
        }
        String newPass = call.str("new_pass");
        if (isBlank(newPass)) {
            return Reply.refused("Enter a new password");
        }
        if (!newPass.equals(call.str("confirm_pass"))) {
            return Reply.refused("Both password must be same");
        }
        u.password = newPass;
        return Reply.ok("Password changed successfully");
    }

    /** UserProfileModel.UserProfileRes (at the top level); absent texts are "". */
    Reply profile(Call call) {
        Store.User u = call.user;
        JsonObject json = new JsonObject();
        String[][] fields = {{"first_name", u.first_name}, {"last_name", u.last_name}, {"email", u.email},
                {"mobile", u.mobile}, {"gender", u.gender}, {"birth_date", u.birth_date}, {"birth_time", u.birth_time},
                {"birth_place", u.birth_place}, {"occupation", u.occupation}, {"marital_status", u.marital_status},
                {"profile_img", u.profile_img}};
        for (String[] field : fields) {
            json.addProperty(field[0], field[1] == null ? "" : field[1]);
        }
        return Reply.ok(json);
    }

    /**
     * The profile form's multipart parts (see TeldetraApi.updateProfile), with the photo as the
     * file part "profile_img" on the photo path. The birth time comes as "hh:mm a" and is kept
     * as "HH:mm:ss"; the photo is served under static/.
     */
    Reply updateProfile(Call call) throws Exception {
        Store.User u = call.user;
        if (isBlank(call.part("first_name"))) {
            return Reply.refused("Enter your name");
        }
        String email = call.part("email");
        String mobile = call.part("mobile");
        Store.User other = isBlank(email) ? null : store.userByEmail(email.trim());
        if (other != null && other != u) {
            return Reply.refused("This e-mail is already registered");
        }
        other = isBlank(mobile) ? null : store.userByMobile(mobile.trim());
        if (other != null && other != u) {
            return Reply.refused("This mobile number is already registered");
        }
        u.first_name = call.part("first_name").trim();
        u.last_name = call.part("last_name") == null ? "" : call.part("last_name").trim();
        u.gender = call.part("gender");
        u.birth_place = call.part("birth_place");
        u.birth_date = call.part("birth_date");
        u.birth_time = time(call.part("birth_time"));
        u.occupation = call.part("occupation");
        u.marital_status = call.part("marital_status");
        u.birth_lat = call.part("lat");
        u.birth_lng = call.part("lng");
        if (!isBlank(email)) {
            u.email = email.trim();
        }
        if (!isBlank(mobile)) {
            u.mobile = mobile.trim();
        }
        Call.Part photo = call.parts().get("profile_img");
        if (photo != null && photo.bytes.length > 0) {
            String name = "profile_" + u.id + "_" + store.newId() + ".png";
            store.uploads.put(name, photo.bytes);
            u.profile_img = store.getBaseUrl() + "static/" + name;
        }
        JsonObject json = new JsonObject();
        json.addProperty("msg", "Profile updated successfully");
        json.addProperty("profile_img", u.profile_img == null ? "" : u.profile_img);
        return Reply.ok(json);
    }

    /** A time of day as "HH:mm:ss", from "hh:mm a" or already so; other text as given. */
    static String time(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[]{"HH:mm:ss", "hh:mm a"}) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.US);
                in.setLenient(false);
                return new SimpleDateFormat("HH:mm:ss", Locale.US).format(in.parse(text.trim()));
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return text;
    }
}
