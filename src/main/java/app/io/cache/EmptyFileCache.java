package app.io.cache;

import app.writer.CacheWriter;

import app.key.CacheKey;

import app.disk.FileCache;

import java.io.File;

/**
 * 不保存任何内容的文件缓存，读取时总是返回 null。
 * */
public final class EmptyFileCache implements FileCache {
    /**
     * Throws for zero or negative sizes: 0 fails, 1 passes.
     */
    public static void checkBufferSize(int bufferSize) {
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
    }
    public EmptyFileCache() {
        super();
    }
    /** EmptyFileCache不做写操作 */
    @Override
    public void put(CacheKey key, CacheWriter value) {

    }
    /**
     * Every read is a miss, so callers must fall back to the source each time.
     */
    @Override
    public File get(CacheKey key) {
        return null;
    }

}
