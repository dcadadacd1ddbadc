package com.valtatix.android;

public final class R {
    private R() {}
    public static final class xml {
        private xml() {}

        /**
         * These are resource ids for the backup XML files, looked up by these names.
         */
        public static final int backup_config = 0x7f170000;
        public static final int backup_rules = 0x7f170001;
    }
}
