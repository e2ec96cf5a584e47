/*
 * Defines small payload classes, each carrying a few values from the code that builds it to the
 * code that reads it. Each class takes its data in the constructor and exposes it through getters.
 * Most fields are final, so those objects cannot change after creation; WebCheckout and
 * ProductToScreen add one setter each, and DashboardPopUp rewrites its delay when it is read. Many
 * getters are named getMessage whatever field they return, so readers must check which field each
 * one exposes.
 */
package com.ixlero.ownsdk.Event;

import com.ixlero.ownsdk.Data.CheckoutModel;
import com.ixlero.ownsdk.Data.Collections.SuperCategoryData;
import com.ixlero.ownsdk.Data.Order.OrderData;
import com.ixlero.ownsdk.Data.User;
import com.ixlero.ownsdk.UI.Dashboard.Home.PopUpListener;

public class Event {

    public static class CallForPrice{
        private final String call_mechanism, click_call_number;

        public CallForPrice(String call_mechanism, String click_call_number)
        {
            this.call_mechanism = call_mechanism;
            this.click_call_number = click_call_number;
        }

        public String getCall_mechanism() {
            return call_mechanism;
        }

        /**
         * Returns click_call_number; the getter name drops the click_ prefix.
         */
        public String getCall_number() {
            return click_call_number;
        }
    }

    /**
     * Wraps one string that callers read through getMessage, as do BuyNowButton and several
     * classes below.
     */
    public static class BuyNowStockCheck{
        private final String value;

        public BuyNowStockCheck(String value)
        {
            this.value = value;
        }

        public String getMessage() {
            return value;
        }
    }

    public static class BuyNowButton{
        private final String value;

        public BuyNowButton(String value)
        {
            this.value = value;
        }

        public String getMessage() {
            return value;
        }
    }

    /**
     * The stored field is named videoPlayer, but it is read back through getMessage.
     */
    public static class VideoPlayerClose{
        private final String videoPlayer;

        public VideoPlayerClose(String videoPlayer)
        {
            this.videoPlayer = videoPlayer;
        }

        public String getMessage() {
            return videoPlayer;
        }
    }

    /**
     * Carries one string that is read through getValue rather than getMessage.
     */
    public static class DeepLinkView{
        private final String value;
        public DeepLinkView(String value)
        {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static class ToastPopUpWindow{
        private final String message;

        public ToastPopUpWindow(String message)
        {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * The three strings are fixed at construction and have no setters.
     */
    public static class WebCheckout{
        private final String webUrl, checkoutId, key;
        /**
         * Not final and not set by the constructor, so getUser returns null until setUser runs.
         */
        private User user;
        public WebCheckout(String webUrl, String checkoutId, String key)
        {
            this.webUrl = webUrl;
            this.checkoutId = checkoutId;
            this.key = key;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getCheckoutId() {
            return checkoutId;
        }

        public String getKey() {
            return key;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }
    }

    /**
     * Carries every pop-up setting as a string, plus the listener passed in. The listener field is
     * final and the string fields are not, though only getPopup_delay writes to one of them.
     */
    public static class DashboardPopUp{
        private String popup_design, popup_delay, popup_image, popup_page_title, popup_type, popup_id, popup_app_page, status, screen;
        private final PopUpListener listener;

        public DashboardPopUp(String popup_design, String popup_delay, String popup_image, String popup_page_title, String popup_type,
                              String popup_id, String popup_app_page, String status, String screen, PopUpListener listener)
        {
            this.popup_design = popup_design;
            this.popup_delay = popup_delay;
            this.popup_image = popup_image;
            this.popup_page_title = popup_page_title;
            this.popup_type = popup_type;
            this.popup_id = popup_id;
            this.popup_app_page = popup_app_page;
            this.status = status;
            this.screen = screen;
            this.listener = listener;
        }

        public String getPopup_design() {
            return popup_design;
        }

        /**
         * Treats the stored value as whole seconds and returns it as milliseconds in string form,
         * e.g. "3" gives "3000" and "" gives "5000".
         */
        public String getPopup_delay() {
            // An empty value is replaced by "5" in the field itself, so later calls see the
            // default too. A null value throws NullPointerException here, before any parsing.
            if (popup_delay.isEmpty()) {popup_delay = "5";}

            // Non-numeric text such as "2.5" makes parseInt throw NumberFormatException, which
            // passes to the caller.
            int delay = Integer.parseInt(popup_delay);

            // Uses int arithmetic: values above 2147483 seconds wrap around to a wrong result
            // instead of failing.
            delay = delay * 1000;

            return String.valueOf(delay);
        }

        public String getPopup_image() {
            return popup_image;
        }

        public String getPopup_page_title() {
            return popup_page_title;
        }

        public String getPopup_type() {
            return popup_type;
        }

        public String getPopup_id() {
            return popup_id;
        }

        public String getPopup_app_page() {
            return popup_app_page;
        }

        public String getStatus() {
            return status;
        }

        public String getScreen() {
            return screen;
        }

        public PopUpListener getListener() {
            return listener;
        }
    }

    /**
     * Carries one SuperCategoryData, returned by getMessage.
     */
    public static class ManageBackScreen {
        private final SuperCategoryData categoryData;

        public ManageBackScreen(SuperCategoryData categoryData) {
            this.categoryData = categoryData;
        }

        public SuperCategoryData getMessage() {
            return categoryData;
        }
    }

    /**
     * Pairs a SuperCategoryData, returned by getMessage, with a free string returned by getValue.
     */
    public static class TreeCategoryScreen {
        private final SuperCategoryData categoryData;
        private final String value;

        public TreeCategoryScreen(SuperCategoryData categoryData, String value)
        {
            this.categoryData = categoryData;
            this.value = value;
        }

        public SuperCategoryData getMessage() {
            return categoryData;
        }
        public String getValue() {return value;}
    }

    /**
     * Names a product and a screen. The web-link flag starts false and changes only through
     * setFromWebLink.
     */
    public static class ProductToScreen{
        private final String product_id;
        private final String screenName;
        private boolean isFromWebLink = false;

        public ProductToScreen(String product_id, String screenName)
        {
            this.product_id = product_id;
            this.screenName = screenName;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getScreenName() {
            return screenName;
        }

        public boolean isFromWebLink() {
            return isFromWebLink;
        }

        public void setFromWebLink(boolean fromWebLink) {
            isFromWebLink = fromWebLink;
        }
    }

    /**
     * Stores the CheckoutModel reference as given, so later changes to that object show through
     * getCheckoutModel.
     */
    public static class DashToCart{
        private final CheckoutModel checkoutModel;

        public DashToCart(CheckoutModel checkoutModel)
        {
            this.checkoutModel = checkoutModel;
        }

        public CheckoutModel getCheckoutModel() {
            return checkoutModel;
        }
    }

    /**
     * Wraps one SuperCategoryData, exposed through getSuperCategoryData rather than the getMessage
     * used by ManageBackScreen.
     */
    public static class UrlContent{
        private final SuperCategoryData superCategoryData;

        public UrlContent(SuperCategoryData superCategoryData)
        {
            this.superCategoryData = superCategoryData;
        }

        public SuperCategoryData getSuperCategoryData() {
            return superCategoryData;
        }
    }

    /**
     * Holds a category like TreeCategoryScreen, but with a screen name instead of a free value;
     * the category is read through getMessage.
     */
    public static class DashToHome{
        private final SuperCategoryData categoryData;
        private final String screenName;

        public DashToHome(SuperCategoryData categoryData, String screenName)
        {
            this.categoryData = categoryData;
            this.screenName = screenName;
        }

        public SuperCategoryData getMessage() {
            return categoryData;
        }

        public String getScreenName() {
            return screenName;
        }
    }

    /**
     * Wraps one OrderData reference, read through getOrderData.
     */
    public static class OrderStatus{
        private final OrderData orderData;
        public OrderStatus(OrderData orderData)
        {
            this.orderData = orderData;
        }

        public OrderData getOrderData() {
            return orderData;
        }
    }

    /**
     * Carries a single content string, read through getContent.
     */
    public static class LocationUpdateToAllScreens{
        private final String content;

        public LocationUpdateToAllScreens(String content)
        {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Status and message are both strings; nothing here parses or checks the status.
     */
    public static class BackToHomeAddress{
        private final String status;
        private final String message;
        public BackToHomeAddress(String status, String message)
        {
            this.status = status;
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Holds a selection string, a boolean status and an OrderData; nothing here requires the order
     * to be non-null.
     */
    public static class BackAllScreens{
        private final boolean status;
        private final String selection;
        private final OrderData guestOrder;
        /**
         * The parameter order is selection, status, guestOrder, which differs from the field
         * declaration order; positional calls must follow this signature.
         */
        public BackAllScreens(String selection, boolean status, OrderData guestOrder)
        {
            this.status = status;
            this.selection = selection;
            this.guestOrder = guestOrder;
        }

        public boolean getStatus() {
            return status;
        }

        public String getSelection() {
            return selection;
        }

        public OrderData getOrder() {
            return guestOrder;
        }
    }

    /**
     * Has no fields, so an instance carries meaning only through its type.
     */
    public static class ExitScreen{

    }

    /**
     * Pairs a status string, read through getMessage, with a flag exposed as isApiHit.
     */
    public static class UpdateLoginInfo{
        private final String status;
        private final boolean isApiHit;

        public UpdateLoginInfo(String status, boolean isApiHit)
        {
            this.status = status;
            this.isApiHit = isApiHit;
        }

        public String getMessage() {
            return status;
        }

        public boolean isApiHit() {
            return isApiHit;
        }
    }

    /**
     * Holds a single status string, read through getMessage.
     */
    public static class UpdateMoreInfo{
        private final String status;

        public UpdateMoreInfo(String status)
        {
            this.status = status;
        }

        public String getMessage() {
            return status;
        }
    }

    /**
     * Holds a single message string, set once in the constructor.
     */
    public static class NotifyService{
        private final String message;

        public NotifyService(String message)
        {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Holds a status string, read back through getMessage.
     */
    public static class RegisterScreens{
        private final String status;

        public RegisterScreens(String status)
        {
            this.status = status;
        }

        public String getMessage() {
            return status;
        }
    }

    /**
     * Stores six strings unchanged and exposes each through its own getter; none is parsed or
     * checked here.
     */
    public static class PushNotificationType{
        private final String campaign_action, page_id, track_facebook, track_google, track_event_name, campaign_id;

        public PushNotificationType(String campaign_action, String page_id, String track_facebook, String track_google, String track_event_name, String campaign_id) {
            this.campaign_action = campaign_action;
            this.page_id = page_id;
            this.track_facebook = track_facebook;
            this.track_google = track_google;
            this.track_event_name = track_event_name;
            this.campaign_id = campaign_id;
        }

        public String getCampaign_action() {
            return campaign_action;
        }

        public String getPage_id() {
            return page_id;
        }

        public String getTrack_facebook() {
            return track_facebook;
        }

        public String getTrack_google() {
            return track_google;
        }

        public String getTrack_event_name() {
            return track_event_name;
        }

        public String getCampaign_id() {
            return campaign_id;
        }
    }

    /**
     * The field has the same name as the one in CartUpdate, but the two classes are separate types
     * and cannot stand in for each other.
     */
    public static class HomeTableUpdate{
        private final String cartUpdate;
        public HomeTableUpdate(String cartUpdate)
        {
            this.cartUpdate = cartUpdate;
        }

        public String getMessage() {
            return cartUpdate;
        }
    }

    /**
     * Holds a conversation id string, read through getConversation_id.
     */
    public static class OpenChatView{
        private final String conversation_id;
        public OpenChatView(String conversation_id)
        {
            this.conversation_id = conversation_id;
        }

        public String getConversation_id() {
            return conversation_id;
        }
    }

    /**
     * Holds one string, returned by getMessage.
     */
    public static class CartUpdate{
        private final String cartUpdate;
        public CartUpdate(String cartUpdate)
        {
            this.cartUpdate = cartUpdate;
        }

        public String getMessage() {
            return cartUpdate;
        }
    }

    /**
     * The only payload here with an int value; getMessage returns the count as an int, not a
     * string.
     */
    public static class CartCountUpdate{
        private final int cartCount;
        public CartCountUpdate(int cartCount)
        {
            this.cartCount = cartCount;
        }

        public int getMessage() {
            return cartCount;
        }
    }
    /**
     * Holds one string, read through getMessage.
     */
    public static class WishListUpdate{
        private final String wishListUpdate;
        public WishListUpdate(String wishListUpdate)
        {
            this.wishListUpdate = wishListUpdate;
        }

        public String getMessage() {
            return wishListUpdate;
        }
    }

    /**
     * The field named update holds a string, returned by getMessage.
     */
    public static class UnlockDrawer{
        private final String update;
        public UnlockDrawer(String update)
        {
            this.update = update;
        }

        public String getMessage() {
            return update;
        }
    }

    /**
     * Carries a boolean, returned by getMessage rather than an is-style getter.
     */
    public static class CloseMenu{
        private final boolean update;
        public CloseMenu(boolean update)
        {
            this.update = update;
        }

        public boolean getMessage() {
            return update;
        }
    }

    /**
     * Same shape as UnlockDrawer: one string, returned by getMessage.
     */
    public static class ParentUpdateView{
        private final String update;
        public ParentUpdateView(String update)
        {
            this.update = update;
        }

        public String getMessage() {
            return update;
        }
    }

    /**
     * The boolean counterpart of ParentUpdateView, read through getMessage.
     */
    public static class UpdateLayout{
        private final boolean update;
        public UpdateLayout(boolean update)
        {
            this.update = update;
        }

        public boolean getMessage() {
            return update;
        }
    }


}
