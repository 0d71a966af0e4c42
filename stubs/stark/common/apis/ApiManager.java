// Stand-in for the app SDK's cloud API entry: hands out the body-segmentation API, which runs here
// on the device (HumanApi).
package stark.common.apis;

public class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }
}
