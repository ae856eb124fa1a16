package com.garbelio.mainTest;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 0x7f050021;

    public static int purple_200 = 0x7f0502f8;

    public static int purple_500 = 0x7f0502f9;

    public static int purple_700 = 0x7f0502fa;

    public static int teal_200 = 0x7f050307;

    public static int teal_700 = 0x7f050308;

    public static int transparent = 0x7f05030b;

    public static int white = 0x7f05030e;

    private color() {
    }
  }

  public static final class dimen {
    public static int textSize = 0x7f06031b;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int about = 0x7f070078;

    public static int apps = 0x7f070079;

    public static int camera = 0x7f070084;

    public static int cloudy = 0x7f070085;

    public static int control_room = 0x7f070086;

    public static int door_phone = 0x7f07008c;

    public static int hanta = 0x7f07008d;

    public static int hanta_big = 0x7f07008e;

    public static int home = 0x7f07008f;

    public static int ic_accept = 0x7f070090;

    public static int ic_baseline_call_end_24 = 0x7f070092;

    public static int ic_baseline_cameraswitch_24 = 0x7f070093;

    public static int ic_baseline_hearing_24 = 0x7f070094;

    public static int ic_baseline_mic_24 = 0x7f070095;

    public static int ic_baseline_mic_off_24 = 0x7f070096;

    public static int ic_baseline_videocam_24 = 0x7f070097;

    public static int ic_baseline_videocam_off_24 = 0x7f070098;

    public static int ic_launcher_background = 0x7f0700a2;

    public static int ic_launcher_foreground = 0x7f0700a3;

    public static int ic_reject = 0x7f0700ab;

    public static int intercom = 0x7f0700ae;

    public static int lock = 0x7f0700af;

    public static int log = 0x7f0700b0;

    public static int message = 0x7f0700c6;

    public static int music = 0x7f0700ec;

    public static int photo_frame = 0x7f0700fb;

    public static int pic_home_1 = 0x7f0700fc;

    public static int pic_home_2 = 0x7f0700fd;

    public static int qr_hanta = 0x7f0700fe;

    public static int rain_back = 0x7f0700ff;

    public static int remote = 0x7f070100;

    public static int scenario = 0x7f070101;

    public static int security = 0x7f070102;

    public static int security1 = 0x7f070103;

    public static int settings = 0x7f070104;

    public static int thunder = 0x7f070106;

    public static int type_weather1 = 0x7f070109;

    public static int type_weather2 = 0x7f07010a;

    public static int type_weather3 = 0x7f07010b;

    public static int type_weather4 = 0x7f07010c;

    public static int waves = 0x7f07010d;

    public static int arrow_back_icon_svg = 0x7f07010e;

    private drawable() {
    }
  }

  public static final class font {
    public static int arial = 0x7f080000;

    public static int fonticon = 0x7f080001;

    public static int iranmrlight = 0x7f080005;

    public static int poppins = 0x7f080002;

    public static int poppins_bold = 0x7f080003;

    public static int sahel = 0x7f080004;

    private font() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_round = 0x7f0e0001;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 0x7f10001c;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme = 0x7f11000b;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 0x7f130000;

    public static int data_extraction_rules = 0x7f130001;

    public static int provider_paths = 0x7f130002;

    private xml() {
    }
  }
}
