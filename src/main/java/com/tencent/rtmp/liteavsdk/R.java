package com.tencent.rtmp.liteavsdk;

/*** 腾讯直播推流SDK资源引用文件
 */
public final class R
{
    private R()
    {
    }

    public static final class string
    {
        public static final int app_name;

        static
        {
            app_name = 0x7f130021;
        }

        private string()
        {
        }
    }
}
