package ru.garvevo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ru.garvevo";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "srv_work_";
    public static final int VERSION_CODE = 195;
    public static final String VERSION_NAME = "3-srv_prod";
    public static final String APP_LOG_TAG = "rt24v3";
    public static final String BASE_URL = "https://backend.fleetapp.example/api/v1.0/";
    public static final String API_AUTOCONTROL_URL = "https://autocontrol.fleetapp.example/";
    public static final String HOST_WIALON = "hst-api.wialon.com";
    public static final String GOOGLE_PLAY_STORE_APPS_PREFIX = "https://play.google.com/store/apps/details?id=";
    public static final String CHATS_API_KEY = "YOUR_CHATS_API_KEY";
    public static final String HOST_SUGGESTIONS_DADATA = "https://suggestions.dadata.ru/";
    public static final String HOST_MAP_SEARCH_NOMINATIM_OSM = "https://nominatim.openstreetmap.org/";
}
