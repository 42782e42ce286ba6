package app.remote;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public class ProgressSource extends ForwardingSource {

    /**
     * Running total across calls; end-of-stream reads add nothing.
     */
    public long bytesRead = 0;
    public final ProgressResponseBody progressBody;

    public ProgressSource(ProgressResponseBody progressBody, Source delegate) {
        super(delegate);
        this.progressBody = progressBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        //记录每次回调读的大小 已读取的大小
        long bytes = super.read(sink, byteCount);
        // read() returns the number of bytes read, or -1 if this source is exhausted.
        bytesRead += bytes != -1 ? bytes : 0;
        // Multiplies before dividing to keep integer precision, e.g. 512 of 2048 bytes gives 25.
        // No callback at end of stream.
        // No callback either while the length is unknown (-1).
        if (ProgressResponseBody.getProgressListener(progressBody) != null && bytes != -1 && progressBody.contentLength() > 0) {//长度回调
            ProgressResponseBody.getProgressListener(progressBody).onProgress((int) ((bytesRead * 100) / ProgressResponseBody.getResponseBody(progressBody).contentLength()));
        }
        return bytes;
    }
}
