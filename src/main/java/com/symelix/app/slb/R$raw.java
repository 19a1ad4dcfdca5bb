/*
 * Holds resource IDs for two raw resources, with type byte 0x05.
 */
package com.symelix.app.slb;

/**
 * R.java中表示'raw'类型的引用'id' 定义
 */
public final class R$raw {
        public static final int beep = 0x7f050000;
        public static final int shanlinbao = 0x7f050001;
}
