package oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import okhttp3.HttpUrl;

/** Uploads files to Aliyun OSS with the settings in Config. */
public class MyOSSUtils {
    private static final MyOSSUtils INSTANCE = new MyOSSUtils();

    public static MyOSSUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Uploads the file at filePath as object objectName. The callback hears progress, then successVideo with the
     * object's URL or failure; all on the SDK's worker thread.
     */
    public void upVideo(Context context, OssUpCallback callback, String objectName, String filePath) {
        // Short-lived keys from the STS server; the setting jianzhao.api.url points it at another server, as in APIService.
        String sts = Config.getURL();
        String to = System.getProperty("jianzhao.api.url");
        if (to != null) {
            HttpUrl base = HttpUrl.get(to);
            sts = HttpUrl.get(sts).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
        }
        OSSCredentialProvider credentials = new OSSAuthCredentialsProvider(sts);
        OSSClient client = new OSSClient(context.getApplicationContext(), Config.getOssEndpoint(), credentials);
        PutObjectRequest put = new PutObjectRequest(Config.getBucketName(), objectName, filePath);
        put.setProgressCallback((request, currentSize, totalSize) -> callback.inProgress(currentSize, totalSize));
        client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                callback.successVideo(Config.getStorageOssDomain() + "/" + objectName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                callback.failure();
            }
        });
    }

    public interface OssUpCallback {
        void successImg(String url);

        void successVideo(String url);

        void inProgress(long uploadedLength, long totalLength);

        void failure();
    }
}
