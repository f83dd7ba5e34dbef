/*
 * Holds a server reply in the ret_* envelope whose ret_object bundles the detail of one test. It
 * contains a TestDetailBean with pricing, flags and icons, a TitleBean with title and introduction
 * texts, the bBuy flag, and orderId and resultId. A price is read through
 * getRet_object().getTestDetail(), and each step can be null if that part was never set. Only
 * getters and setters exist; no value is checked or derived.
 */
package com.mimeza.goalcountdown.test;

public class TestDetailLocalBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    /**
     * ret_data is an untyped Object while the typed payload sits in ret_object; a caller reading
     * ret_data must cast it.
     */
    private Object ret_data;
    private RetObjectBean ret_object;

    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }

    public boolean isRet_success() {
        return ret_success;
    }

    public void setRet_success(boolean ret_success) {
        this.ret_success = ret_success;
    }

    public int getRet_count() {
        return ret_count;
    }

    public void setRet_count(int ret_count) {
        this.ret_count = ret_count;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    public Object getRet_ticket() {
        return ret_ticket;
    }

    public void setRet_ticket(Object ret_ticket) {
        this.ret_ticket = ret_ticket;
    }

    public Object getRet_data() {
        return ret_data;
    }

    public void setRet_data(Object ret_data) {
        this.ret_data = ret_data;
    }

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public void setRet_object(RetObjectBean ret_object) {
        this.ret_object = ret_object;
    }

    /**
     * Payload of the reply; the ints and bBuy default to 0 and false, while testDetail and title
     * stay null until set.
     */
    public static class RetObjectBean {

        private TestDetailBean testDetail;
        /**
         * title is a TitleBean, not a String, so the test's title text is reached through
         * getTitle().getTitle().
         */
        private TitleBean title;
        /**
         * Its accessors are isBBuy and setBBuy. Under the JavaBeans rule, a name starting with two
         * capitals keeps its case, so a property-based tool sees BBuy while a field-based one sees
         * bBuy.
         */
        private boolean bBuy;
        /**
         * orderId and resultId are ints that default to 0, so an unset id cannot be told apart
         * from an id of 0.
         */
        private int orderId;
        private int resultId;

        public TestDetailBean getTestDetail() {
            return testDetail;
        }

        public void setTestDetail(TestDetailBean testDetail) {
            this.testDetail = testDetail;
        }

        public TitleBean getTitle() {
            return title;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        public boolean isBBuy() {
            return bBuy;
        }

        public void setBBuy(boolean bBuy) {
            this.bBuy = bBuy;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getResultId() {
            return resultId;
        }

        public void setResultId(int resultId) {
            this.resultId = resultId;
        }

        /**
         * Detail of the test itself. It repeats Tid, TestTitleId, Category, the prices, Free, Pro,
         * TestNum and Icon from TestChildBean.RetDataBean, and it adds IconBig, Enabled,
         * CreateTime, AllSameAnswer and TestType; Title, Tips and DescOneLine sit in TitleBean
         * instead.
         */
        public static class TestDetailBean {
            private String IconBig;
            private int Tid;
            private int TestTitleId;
            /**
             * Enabled defaults to false, so a detail whose flag was never set reads as disabled.
             */
            private boolean Enabled;
            private String CreateTime;
            private String Category;
            /**
             * Prices are doubles with no link enforced between PriceOld, PriceNow and PriceDec;
             * round before display, since values such as 0.1 are not exact in binary.
             */
            private double PriceOld;
            private double PriceNow;
            private boolean Free;
            private double PriceDec;
            private boolean Pro;
            private int TestNum;
            private String Icon;
            /**
             * AllSameAnswer is a plain flag stored as given; nothing in this class acts on it.
             */
            private boolean AllSameAnswer;
            /**
             * TestType is a free-form String; no set of allowed values is checked here.
             */
            private String TestType;

            public int getTid() {
                return Tid;
            }

            public void setTid(int Tid) {
                this.Tid = Tid;
            }

            public int getTestTitleId() {
                return TestTitleId;
            }

            public void setTestTitleId(int TestTitleId) {
                this.TestTitleId = TestTitleId;
            }

            public boolean isEnabled() {
                return Enabled;
            }

            public void setEnabled(boolean Enabled) {
                this.Enabled = Enabled;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getCategory() {
                return Category;
            }

            public void setCategory(String Category) {
                this.Category = Category;
            }

            public double getPriceOld() {
                return PriceOld;
            }

            public void setPriceOld(double PriceOld) {
                this.PriceOld = PriceOld;
            }

            public double getPriceNow() {
                return PriceNow;
            }

            public void setPriceNow(double PriceNow) {
                this.PriceNow = PriceNow;
            }

            public boolean isFree() {
                return Free;
            }

            public void setFree(boolean Free) {
                this.Free = Free;
            }

            public double getPriceDec() {
                return PriceDec;
            }

            public void setPriceDec(double PriceDec) {
                this.PriceDec = PriceDec;
            }

            public boolean isPro() {
                return Pro;
            }

            public void setPro(boolean Pro) {
                this.Pro = Pro;
            }

            public int getTestNum() {
                return TestNum;
            }

            public void setTestNum(int TestNum) {
                this.TestNum = TestNum;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public boolean isAllSameAnswer() {
                return AllSameAnswer;
            }

            public void setAllSameAnswer(boolean AllSameAnswer) {
                this.AllSameAnswer = AllSameAnswer;
            }

            public String getTestType() {
                return TestType;
            }

            public void setTestType(String TestType) {
                this.TestType = TestType;
            }

            public String getIconBig() {
                return IconBig;
            }

            public void setIconBig(String iconBig) {
                IconBig = iconBig;
            }
        }

        /**
         * Text part of the detail. It holds the Title, Tips and DescOneLine that
         * TestChildBean.RetDataBean keeps flat, plus three introduction strings.
         */
        public static class TitleBean {

            private int TestTitleId;
            private String Title;
            private String Introduction;
            /**
             * Introduction, IntroductionNoVip and IntroductionEx are three independent strings,
             * each null until set; choosing which one to show is left to the caller.
             */
            private String IntroductionNoVip;
            private String IntroductionEx;
            private String Tips;
            /**
             * DescOneLine is stored as given; no length or single-line check is made.
             */
            private String DescOneLine;

            public String getIntroductionNoVip() {
                return IntroductionNoVip;
            }

            public void setIntroductionNoVip(String introductionNoVip) {
                IntroductionNoVip = introductionNoVip;
            }

            public int getTestTitleId() {
                return TestTitleId;
            }

            public void setTestTitleId(int TestTitleId) {
                this.TestTitleId = TestTitleId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getIntroduction() {
                return Introduction;
            }

            public void setIntroduction(String Introduction) {
                this.Introduction = Introduction;
            }



            public String getTips() {
                return Tips;
            }

            public void setTips(String Tips) {
                this.Tips = Tips;
            }

            public String getDescOneLine() {
                return DescOneLine;
            }

            public void setDescOneLine(String DescOneLine) {
                this.DescOneLine = DescOneLine;
            }

            public String getIntroductionEx() {
                return IntroductionEx;
            }

            public void setIntroductionEx(String introductionEx) {
                IntroductionEx = introductionEx;
            }
        }
    }
}
