package com.galrara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.network.api.Paths;

import static com.galrara.backend.BackendServer.Access.NONE;
import static com.galrara.backend.BackendServer.Access.USER;

/**
 * Reports: the report types a teldetra writes, asking for one (paid from the wallet at once;
 * the teldetra's delivery is Store.completeReport), the user's reports and their detail,
 * deleting and rating a report.
 */
public class ReportRoutes extends Routes {

    public ReportRoutes(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("POST", Paths.REPORT_TYPES, NONE, this::types);
        server.route("POST", Paths.REPORT, USER, this::ask);
        server.route("GET", Paths.REPORT, USER, c -> Reply.data(mine(c, store.reports)));
        server.route("GET", Paths.REPORT_ITEM, USER, c -> detail(c, store.reports, "req_id", "Report"));
        server.route("DELETE", Paths.REPORT_ITEM, USER, c -> delete(c, store.reports, "req_id", "Report"));
        server.route("POST", Paths.REPORT_RATE, USER, this::rate);
    }

    /** A seed report type the teldetra writes, or null. */
    private JsonObject reportType(JsonObject astro, int typeId) {
        if (!astro.get("ask_report").getAsString().equals("1")) {
            return null;
        }
        for (JsonElement id : astro.getAsJsonArray("report_types")) {
            if (id.getAsInt() == typeId) {
                for (JsonElement t : store.seed.getAsJsonArray("report_types")) {
                    if (t.getAsJsonObject().get("id").getAsInt() == typeId) {
                        return t.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** ReportTypesModel.ReportTypeReq: astro_id. The teldetra's report types and languages. */
    Reply types(Call call) {
        JsonObject astro = astro(call, "astro_id");
        if (astro == null) {
            return Reply.refused("Teldetra not found");
        }
        JsonArray reports = new JsonArray();
        for (JsonElement id : astro.getAsJsonArray("report_types")) {
            JsonObject type = reportType(astro, id.getAsInt());
            if (type != null) {
                reports.add(type);
            }
        }
        JsonArray languages = new JsonArray();
        for (JsonElement l : astro.getAsJsonArray("languages")) {
            languages.add(Reply.object("language", l));
        }
        JsonObject data = new JsonObject();
        data.add("reports", reports);
        data.add("report_languages", languages);
        return Reply.data(data);
    }

    /** AskReportModel.AskReportReq. The report type's price is debited from the wallet. */
    Reply ask(Call call) {
        JsonObject astro = astro(call, "astro_id");
        JsonObject type = astro == null ? null : reportType(astro, call.integer("report_type_id"));
        if (type == null) {
            return Reply.refused("This teldetra does not write this report");
        }
        double price = Store.number(type.get("price").getAsString());
        if (store.balance(call.user) < price) {
            return Reply.refused("Your balance is too low for this report, please recharge");
        }
        JsonObject r = store.newRecord("req_id", call.user);
        addAstro(r, astro);
        // ReportDetailModel's report_type: 1 a one-person report, 2 a two-person one
        r.addProperty("report_type", type.get("required_people").getAsInt() == 1 ? 1 : 2);
        copy(call, r, "query", "language", "name", "gender", "birthdate", "birthtime", "birthplace", "name_2", "gender_2",
                "birthdate_2", "birthtime_2", "birthplace_2", "lat", "lng", "marital_status", "occupation");
        r.addProperty("price", Store.money(price));
        r.addProperty("teldetra_price", Store.money(price));
        r.addProperty("status", 0);
        r.addProperty("report_link", "");
        r.addProperty("created_date", store.now());
        r.addProperty("accepted_date", "");
        r.addProperty("ended_date", "");
        r.addProperty("ratings", 0);
        r.addProperty("review", "");
        store.reports.add(r);
        store.transaction(call.user, -price, "3", type.get("report_type").getAsString() + " report from " + Store.astroName(astro));
        return Reply.ok("Your report request is sent to " + Store.astroName(astro));
    }

    /** RatingtoTeldetraForReportModel request: report_request_id, ratings, text. */
    Reply rate(Call call) {
        JsonObject r = mineByBody(call, store.reports, "req_id", "report_request_id");
        if (r == null) {
            return Reply.refused("Report not found");
        }
        if (r.get("status").getAsInt() != 3) {
            return Reply.refused("A report can be rated once it is delivered");
        }
        store.rate(call.user, r, (float) call.num("ratings"), call.str("text"), "report");
        return Reply.ok("Thank you for your feedback");
    }
}
