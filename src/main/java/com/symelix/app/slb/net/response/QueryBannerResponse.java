/*
 * Describes one banner entry by its title, type, link, image path, content and share flag, all of
 * them strings.
 */
package com.symelix.app.slb.net.response;

/**
 * A banner or activity entry.
 */
public class QueryBannerResponse extends BaseHttpResponse {
    private String bannerTitle;
    private String bannerType;
    private String bannerUrl;
    private String bannerImagePath;
    private String bannerContent;
    /**
     * isShare is a string rather than a boolean, so callers compare its text; the class does not
     * interpret it.
     */
    private String isShare;

    public String getBannerTitle() { return bannerTitle; }
    public String getBannerType() { return bannerType; }
    public String getBannerUrl() { return bannerUrl; }
    public String getBannerImagePath() { return bannerImagePath; }
    public String getBannerContent() { return bannerContent; }
    public String getIsShare() { return isShare; }
    /**
     * Setters exist only for title, type, link and image path, so a banner can be assembled in
     * code. Content and the share flag have getters but no setters here.
     */
    public void setBannerTitle(String bannerTitle) { this.bannerTitle = bannerTitle; }
    public void setBannerType(String bannerType) { this.bannerType = bannerType; }
    public void setBannerUrl(String bannerUrl) { this.bannerUrl = bannerUrl; }
    public void setBannerImagePath(String bannerImagePath) { this.bannerImagePath = bannerImagePath; }
}
