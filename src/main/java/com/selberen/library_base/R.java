package com.selberen.library_base;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int base_compose = 0x7f090076;
        public static int btn_retry = 0x7f09012f;
        public static int tv_msg = 0x7f090483;
    }

    public static final class layout {
        private layout() {}

        public static int base_activity_compose = 0x7f0c001e;
        public static int base_fragment_compose = 0x7f0c001f;
        public static int base_stub_connect_error = 0x7f0c0020;
        public static int base_stub_error = 0x7f0c0021;
        public static int base_stub_loading = 0x7f0c0022;
        public static int base_stub_no_network = 0x7f0c0023;
        public static int base_stub_nodata = 0x7f0c0024;
        public static int base_stub_timeout = 0x7f0c0025;
    }

    public static final class string {
        private string() {}

        public static int network_connect_error = 0x7f1100fa;
        public static int network_connect_timeout = 0x7f1100fb;
        public static int network_no_network = 0x7f1100fd;
    }
}
