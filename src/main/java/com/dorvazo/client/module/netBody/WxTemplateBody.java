/*
 * Request body naming a recipient, a template id, a scene string and an integer htmlId. Without
 * @SerializedName the keys follow the field names, so template_id keeps its underscore.
 */
package com.dorvazo.client.module.netBody;

public class WxTemplateBody {
    /**
     * touser : YOUR_OPEN_ID
     * template_id : YOUR_TEMPLATE_ID
     * scene : 1006
     * htmlId : 1
     */
    public String touser;
    public String template_id;
    public String scene;
    public int htmlId;


    /**
     * Leaves htmlId at 0. Use the four-argument constructor or setHtmlId when a nonzero id is
     * needed.
     */
    public WxTemplateBody(String touser, String template_id, String scene) {
        this.touser = touser;
        this.template_id = template_id;
        this.scene = scene;
    }

    public int getHtmlId() {
        return htmlId;
    }

    public String getScene() {
        return scene;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public String getTouser() {
        return touser;
    }

    public void setHtmlId(int htmlId) {
        this.htmlId = htmlId;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public void setTouser(String touser) {
        this.touser = touser;
    }

    /**
     * Works like the three-argument form but also sets htmlId.
     */
    public WxTemplateBody(String touser, String template_id, String scene, int htmlId) {
        this.touser = touser;
        this.template_id = template_id;
        this.scene = scene;
        this.htmlId = htmlId;
    }
}
