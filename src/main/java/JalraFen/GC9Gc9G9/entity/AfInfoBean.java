/*
 * Holds attribution values such as media source, campaign, ad set, agency, channel and status,
 * each mapped to a JSON key by fastjson. Every setter passes its argument through urlEncode, so
 * values stored that way are UTF-8 percent-encoded and can go straight into a query string.
 * Getters return the stored form unchanged.
 */
package JalraFen.GC9Gc9G9.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.net.URLEncoder;

@Keep
public class AfInfoBean {

  @JSONField(name = "media_source")
  private String utmSource;
  @JSONField(name = "campaign")
  private String campaign;
  @JSONField(name = "campaign_id")
  private String campaignId;
  @JSONField(name = "adgroup_id")
  private String groupId;
  @JSONField(name = "adset")
  private String set;
  @JSONField(name = "adset_id")
  private String setId;
  @JSONField(name = "agency")
  private String agency;
  @JSONField(name = "af_channel")
  private String channel;
  @JSONField(name = "af_status")
  private String status;

  public String getUtmSource() { return this.utmSource; }

  public String getCampaign() { return this.campaign; }

  public String getCampaignId() { return this.campaignId; }

  public String getGroupId() { return this.groupId; }

  public String getSet() { return this.set; }

  public String getSetId() { return this.setId; }

  public String getAgency() { return this.agency; }

  public String getChannel() { return this.channel; }

  public String getStatus() { return this.status; }

  /**
   * Each setter stores the encoded form, so "a b" is kept as "a+b", and null or empty input
   * becomes "".
   */
  public void setUtmSource(String utmSource) { this.utmSource = urlEncode(utmSource); }

  public void setCampaign(String campaign) { this.campaign = urlEncode(campaign); }

  public void setCampaignId(String campaignId) { this.campaignId = urlEncode(campaignId); }

  public void setGroupId(String groupId) { this.groupId = urlEncode(groupId); }

  public void setSet(String set) { this.set = urlEncode(set); }

  public void setSetId(String setId) { this.setId = urlEncode(setId); }

  public void setAgency(String agency) { this.agency = urlEncode(agency); }

  public void setChannel(String channel) { this.channel = urlEncode(channel); }

  public void setStatus(String status) { this.status = urlEncode(status); }

  /**
   * Returns "" for null or empty input and also when encoding fails, so callers never get null
   * back; for example "x&y=1" becomes "x%26y%3D1".
   */
  public static String urlEncode(String content) {
    if (TextUtils.isEmpty(content))
      return "";
    // The charset-name form of URLEncoder.encode declares a checked exception, which is why it
    // sits in a try; any failure yields "" rather than the raw text.
    try
    {
      content = URLEncoder.encode(content, "UTF-8");
    }
    catch (Exception e)
    {
      content = "";
    }
    return content;
  }

}
