/*
 * Maps the JSON key centers to a single string in epicentra and the key plans to a list of strings
 * in intents.
 */
package JalraFen.GC9Gc9G9.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class MinutiaBean {
    @JSONField(name = "centers")
    private String epicentra;
    @JSONField(name = "plans")
    private List<String> intents;

    public String getEpicentra() {
        return epicentra;
    }

    public List<String> getIntents() {
        return intents;
    }

    public void setEpicentra(String epicentra) {
        this.epicentra = epicentra;
    }

    public void setIntents(List<String> intents) {
        this.intents = intents;
    }
}
