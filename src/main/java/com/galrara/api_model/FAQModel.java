/*
 * Holds the Gson classes for the FAQ list. The response's "data" array becomes categories
 * (DataBean), and each category holds its own array of questions (FaqQuestionsBean). Both bean
 * classes implement Serializable, so a category can be passed through Java serialization along
 * with its questions. The response class itself does not implement it.
 */
package com.galrara.api_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FAQModel {
    /**
     * FAQResponse does not implement Serializable; only the nested beans do. The whole response
     * cannot go through Java serialization, only its categories.
     */
    public static class FAQResponse extends BaseRes {

        @SerializedName("data")
        public ArrayList<DataBean> data;

        public ArrayList<DataBean> getData() {
            return data;
        }

        public void setData(ArrayList<DataBean> data) {
            this.data = data;
        }

        /**
         * Java serialization of a category also writes its question list, because ArrayList and
         * FaqQuestionsBean are both Serializable. With no serialVersionUID declared, the JVM
         * computes one from the class shape, so adding or removing a field changes it.
         */
        public static class DataBean implements Serializable{

            @SerializedName("faq_category_id")
            public int faqCategoryId;
            @SerializedName("category")
            public String category;
            @SerializedName("icon")
            public String icon;
            /**
             * A category whose JSON has no "faq_questions" key gets null here, not an empty list.
             */
            @SerializedName("faq_questions")
            public ArrayList<FaqQuestionsBean> faqQuestions;

            public int getFaqCategoryId() {
                return faqCategoryId;
            }

            public void setFaqCategoryId(int faqCategoryId) {
                this.faqCategoryId = faqCategoryId;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public ArrayList<FaqQuestionsBean> getFaqQuestions() {
                return faqQuestions;
            }

            public void setFaqQuestions(ArrayList<FaqQuestionsBean> faqQuestions) {
                this.faqQuestions = faqQuestions;
            }

            /**
             * Nested inside DataBean, so outside code names it
             * FAQModel.FAQResponse.DataBean.FaqQuestionsBean. All its fields are an int or
             * Strings, which keeps it serialisable as it stands.
             */
            public static class FaqQuestionsBean implements Serializable{

                @SerializedName("faq_question_id")
                public int faqQuestionId;
                @SerializedName("question")
                public String question;
                @SerializedName("description")
                public String description;
                /**
                 * url is kept as raw text, and nothing here checks its format.
                 */
                @SerializedName("url")
                public String url;

                public int getFaqQuestionId() {
                    return faqQuestionId;
                }

                public void setFaqQuestionId(int faqQuestionId) {
                    this.faqQuestionId = faqQuestionId;
                }

                public String getQuestion() {
                    return question;
                }

                public void setQuestion(String question) {
                    this.question = question;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
