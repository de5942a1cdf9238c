/*
 * Implements Glide's DiskCache as a cache that keeps nothing: put never runs the writer, delete
 * and clear do nothing, and get reports a miss for every key.
 */
package app.io.cache;

import com.bumptech.glide.load.engine.cache.DiskCache;

import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * 不保存任何内容的文件缓存，读取时总是返回 null。
 * */
public final class EmptyFileCache implements DiskCache {
    /**
     * Throws IllegalArgumentException for zero or negative sizes. For example, 0 fails and 1
     * passes.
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
    public void put(Key key, DiskCache.Writer value) {

    }
    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public void delete(Key key) {
    }

    @Override
    public void clear() {
    }

}
