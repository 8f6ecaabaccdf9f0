/*
 * Holds shared constants: string keys and tags, four int codes, a bytes-per-megabyte divisor and a
 * video storage path. Most are compile-time constants the compiler copies into callers.
 * byte_format_mb and VIDEO_DOWNLOAD_PATH are not, so reading either one triggers Config's static
 * initialization, which builds the path.
 */
package com.eldatia.sztk.app;

import android.os.Environment;

/**
 * 配置文件
 */
public class Config {

    public static final String WEBVIEW = "webview";
    public static final String SETTINGS = "settings";
    public static final String USER_WALLET = "user_wallet";
    public static final String USER_TRANSACTION = "user_transaction";
    public static final String USER_ORDER = "user_order";
    public static final String USER_CENTER = "user_center";
    public static final String DOWNLOAD = "download";

    public static final String NEWS = "news";
    public static final String MESSAGE = "message";
    public static final String NOTES = "notes";
    public static final String ADDRESS = "address";
    public static final String FAVORITE = "favorite";
    public static final String COUPON = "coupon";//我的优惠券

    public static final String POINT = "point";

    public static final String STARTUP = "startup";
    public static final String STARTUP_FIRST = "startup_first";

    public static final String HOME = "home";

    public static final String COURSE = "course";

    public static final String COURSE_LIST = "course_list";

    public static final String MYCOURSE = "mycourse";
    public static final String MYQUESTION_SET = "myquestion_set";

    public static final String QUESTION_SET = "question_set";
    public static final String QUESTION_SET_LIST = "question_set_list";

    public static final String DO_EXERCISES = "do_exercises";
    public static final String SPECIAL_EXAM = "special_exam";
    /**
     * Evaluates to 1048576.0, boxed as a Double. Dividing a byte count by it gives megabytes:
     * 5242880 bytes become 5.0.
     */
    public static final Double byte_format_mb = 1024 * 1024.0;
    public static final String FACTOR = "factor";
    public static final String WRONGS = "wrongs";
    public static final String PORTAL = "portal";
    /**
     * Four int codes from 1 to 4 follow. They hold different values, so code comparing against
     * them can tell each one apart.
     */
    public static final int UNIT_REQUEST_CODE = 1;
    public static final int UNIT_RESULT_CODE = 2;
    public static final int BACK_CODE = 3;
    public static final String STUDY = "study";

    public static final int CLOSE_UNIT_CODE = 4;

    public static final String UNIT = "unit";

    public static final String STORES = "stores";
    /**
     * 商城
     */
    public static final String STORES_PRODUCT = "stores_product";
    public static final String PROGRESS = "progress";
    public static final String HISTORY = "history";

    /**
     * File name of an m3u8 playlist, kept in one place so every reference names the same file.
     */
    public static final String M3U8NAME = "v.f230.m3u8";

    public static final String TASK = "task";

    public static final String MYDOWNLOAD = "mydownload";

    public static final String serverTime = "serverTime";
    public static final String QUESTION_SEARCH = "question_search";
    public static final String SUBJECTGROUP = "subjectgroup";


    /**
     * Built once at class initialization from the external storage root, a slash, the package name
     * from App's context and "/video/". The trailing slash lets a file name be appended directly.
     * App's context must be non-null before Config is first initialized.
     */
    public static final String VIDEO_DOWNLOAD_PATH = Environment
            .getExternalStorageDirectory() + "/" + App.Companion.getContext().getPackageName() + "/video/";
    public static final String IDENTITY="identity";
    public static final String BINDING="binding";
    public static final String CODE="code";
    public static final String SHAREDPREFERENCES_KEY = "sharedpreferences_key";
    public static final String REBOOTTIME="reboot";
}
