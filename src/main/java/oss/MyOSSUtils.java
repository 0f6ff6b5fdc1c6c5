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
import com.cq1080.jianzhao.net.APIService;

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
        // Short-lived keys from the STS server, which the setting jianzhao.api.url moves as it does the API.
        OSSCredentialProvider credentials = new OSSAuthCredentialsProvider(APIService.pointed(HttpUrl.get(Config.getURL())).toString());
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
