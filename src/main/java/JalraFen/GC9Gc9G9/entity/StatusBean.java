/*
 * Reads a response's boolean status key into the status field.
 */
package JalraFen.GC9Gc9G9.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class StatusBean {
        @JSONField(name = "status")
        public boolean status;
}
