/*
 * Shared compile-time constants: server base addresses, endpoint paths, form field names, shared
 * preferences keys, status codes and notification payload keys. The API interfaces use the
 * ENDPOINT and REQUEST values directly inside @POST, @GET and @Field annotations, which Java
 * allows only because they are static final constants. Nested classes group the values by use.
 * Changing a value here changes what goes over the wire or where data is stored, so the server and
 * the data already saved on devices must agree with it.
 */
package com.mibefen.absenpegawaigos;

public class Constant {
    /**
     * Base for the relative paths in ENDPOINT. It ends in a slash, as Retrofit requires, so a path
     * such as "pegawai/login" is appended after the last segment.
     */
    public static final String BASE_URL = "http://203.0.113.10/absent_system/web/index.php/";
    /**
     * NOTIFICATION_TYPE and NOTIFICATION hold the same string, so a comparison against either one
     * matches the same value.
     */
    public static final String NOTIFICATION_TYPE = "notification";
    public static final String NOTIFICATION = "notification";
    public static final String LOCATION_TYPE = "location";
    public static final String NOTIF = "fromNotif";
    public static final String TITLE = "title";
    public static final String BODY = "body";
    public static final String TYPE = "type";
    /**
     * Kept as strings rather than ints so they can be passed straight to String form parameters
     * such as those of APIAbadi.licensecheck.
     */
    public static final String APPS = "6";
    public static final String CODE = "code";
    public static final String CLIENT = "1";
    public static final String PASSWORDAUTH = "YOUR_AUTH_PASSWORD";
    public static final String USERNAMEAUTH = "YOUR_AUTH_USERNAME";
    public static final String PHONENUMBER = "080000000000";
    public static final String DESC = "desc";
    public static final String SMSPATTERN = "absent";
    public static final String DEBUG_NAME = "AbsentSystem";
    /**
     * A second base address. Like BASE_URL it ends in a slash, so relative endpoint paths resolve
     * under it.
     */
    public static final String BASE_URL_ABADI = "http://license.example:8080/license/";
    public static final String DATA = "data";

    public static final boolean DEBUG = true;

    // Package names of known fake/mock GPS apps
    public static final String[] forbidenApps = new String[]{
            "com.lexa.fakegps",
            "com.blogspot.newapphorizons.fakegps",
            "com.incorporateapps.fakegps.fre",
            "com.gsmartstudio.fakegps",
            "com.pe.fakegpsrun",
            "com.usefullapps.fakegpslocationpro",
            "org.hola.gpslocation",
            "com.fakegps.mock",
            "com.pe.fakegps",
            "ru.gavrikov.mocklocations",
            "com.fly.gps",
            "net.marlove.mockgps",
            "com.evezzon.fakegps",
            "com.dreams.studio.apps.fake.gps.loaction.changer",
            "com.theappninjas.gpsjoystick",
            "fake.gps.location",
            "com.theappninjas.gpsjoystick",
            "gp.com.turnersark.fakegpspaid",
            "com.incorporateapps.fakegps_route",
            "com.orsanstudio.apps.maps.fakegps",
            "com.silentlexx.gpslock",
            "com.suptech.hicham.fakelocation",
            "com.chortorlab.fakeloc",
            "com.incorporateapps.fakegps",
            "com.lkr.fakelocation",
            "com.mustafaazad.fakegpsforpokemongo"
    };

    /**
     * Two distinct int codes, 0 and 1. Any code that switches on them relies on their being
     * different.
     */
    public class VIEW {
        public static final int LOADING = 0;
        public static final int PARENT = 1;
    }

    /**
     * SUCCESS is the HTTP-style 200, while DONE, NOT_YET, UNDONE and ABSENT form a separate set
     * from 0 to 3. Compare each value only against the field it belongs to.
     */
    public class RESPONSECODE {
        public static final int SUCCESS = 200;
        public static final int DONE = 1;
        public static final int NOT_YET = 0;
        public static final int UNDONE = 2;
        public static final int ABSENT = 3;
    }

    /**
     * SPNAME names the preferences file and the other values are keys inside it. Renaming a key
     * leaves values already saved under the old name unreadable.
     */
    public class SHAREDPF {
        public static final String SPNAME = "absent_system";
        public static final String CURRENT_DATE = "current_date";
        public static final String ID = "id";
        public static final String NEWSID = "news_id";
        public static final String UID = "uid";
        public static final String LOGIN = "login";
        public static final String NAME = "name";
        public static final String NUMBER = "number";
        public static final String POSITION = "position";
        public static final String USERNAME = "username";
        public static final String FINGERPRINT = "fingerprint";
        public static final String WORK_START = "work_start";
        public static final String WORK_END = "work_end";
        public static final String TODAY_ABSENT = "today_absent";
        public static final String LOC_NAME = "location_name";
    }

    /**
     * Form field names the server reads by exact spelling. LONG and LAT ("long" and "lat") are
     * used by doAbsent, while LONGITUDE and LATITUDE are used by sendLocation, so the two pairs
     * are not interchangeable.
     */
    public class REQUEST {
        public static final String VERSION = "version";
        public static final String FID = "fid";
        public static final String LONG = "long";
        public static final String LAT = "lat";
        public static final String REASON = "reason";
        public static final String PHONE = "phone";
        public static final String PHONE2 = "phone2";
        public static final String CODE = "code";
        public static final String UID = "uid";
        public static final String EMAIL = "email";
        public static final String DOB = "dob";
        public static final String APPS = "apps";
        public static final String CLIENT = "client";
        public static final String LONGITUDE = "longitude";
        public static final String LATITUDE = "latitude";
        public static final String USERNAME = "username";
        public static final String PASSWORD = "password";
        public static final String ADDRESS = "address";
    }

    /**
     * Paths relative to a base URL with no leading slash. A leading slash would make Retrofit
     * resolve from the host root and drop the base path. NEWS serves both the list and detail
     * calls. INVOICE keeps its trailing slash, and APIGos adds id, month and year to it as query
     * parameters.
     */
    public class ENDPOINT {
        public static final String LOGIN = "pegawai/login";
        public static final String GETPROFILE = "pegawai/getprofile";
        public static final String STATUSABSENT = "absen/getstatus";
        public static final String DOREASON = "absen/doreason";
        public static final String DOABSENT = "absen/doabsent";
        public static final String SMS = "verification/sms";
        public static final String GETDATAUSER = "pegawai/getdatauser";
        public static final String LICENSE = "check2";
        public static final String SEND_LOCATION = "admin/sendlocation";
        public static final String EDITPROFILE = "pegawai/editprofile";
        public static final String NEWS = "admin/api/news";
        public static final String INVOICE = "admin/api/esalary/";
    }

    /**
     * A further base address ending in a slash, so relative paths resolve beneath its last
     * segment.
     */
    public static final String BASE_URL_GOS = "http://203.0.113.10/gaul/";

    public static final int START_YEAR = 2012;
    public static final String FOLDER_NAME = "Absent System";
    public static final String FILE_NAME = "Invoice_Gaji";
}
