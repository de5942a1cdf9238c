/*
 * Turns an encrypted server response into a HomePageDataJava: apply decrypts the string with the
 * key from RequestSigner and parses the resulting JSON with fastjson.
 */
package tracking;

import JalraFen.GC9Gc9G9.entity.HomePageDataJava;

import android.os.Bundle;

import app.net.RequestSigner;

import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.functions.Function;

public final class HomePageParser implements Function {

    /**
     * Plain concatenation; EventTracker passes "" to turn a number into text.
     */
    public static String appendIndex(String str, int i) {
            return str + i;
    }

    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        String decryptData = RequestSigner.decryptData(RequestSigner.getSecretKey(), str);
        return (HomePageDataJava) JSON.parseObject(decryptData, HomePageDataJava.class);
    }
}
