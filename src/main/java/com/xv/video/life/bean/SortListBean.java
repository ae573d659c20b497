/*
 * Plain serializable data holder for a sorted listing response. The top-level object carries head,
 * status, a loading flag, a Config block and a ListData block. ListData holds filter definitions
 * and a list of Results entries, each of which may carry Ipad_play_for_list details. Every type
 * only stores values through getter and setter pairs; nothing is validated, parsed or defaulted,
 * so any field stays null until a setter assigns it. Numeric-looking values such as totalitems,
 * matches, score, year and hit_count are kept as strings, and parsing them is left to callers.
 */
package com.xv.video.life.bean;

import java.io.Serializable;

/**
 * Each nested type also implements Serializable because Java serialization fails with
 * NotSerializableException at the first non-serializable object it reaches in the graph; the
 * java.util.List fields serialize only when the list instance assigned to them does.
 */
public class SortListBean implements Serializable {
    private String head;
    private ListData listData;
    /**
     * Boxed Boolean rather than boolean, so an unset flag reads as null, and unboxing
     * getLoadingFinished() directly in a condition throws NullPointerException in that case.
     */
    private Boolean loadingFinished;
    private Config config;
    /**
     * Boxed Integer with the same null-when-unset behaviour, so check for null or compare with
     * equals before unboxing.
     */
    private Integer status;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public Boolean getLoadingFinished() {
        return loadingFinished;
    }

    public void setLoadingFinished(Boolean loadingFinished) {
        this.loadingFinished = loadingFinished;
    }

    public ListData getListData() {
        return listData;
    }

    public void setListData(ListData listData) {
        this.listData = listData;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Groups the $params object, a type string, the filter block held in list, the totalitems and
     * matches strings, and the results rows.
     */
    public static class ListData implements Serializable{
        /**
         * The dollar sign is a legal Java identifier character, and the accessors are named
         * get$params and set$params to match.
         */
        private SortListParamsBean $params;
        private String type;
        /**
         * The declared type is the nested ListData.List class, not java.util.List, because inside
         * ListData the simple name List resolves to the nested class; that is why the other
         * collection fields spell out java.util.List in full.
         */
        private List list;
        /**
         * Kept as strings, so convert them with Integer.parseInt or similar before using them as
         * counts, and handle null and non-numeric text when doing so.
         */
        private String totalitems;
        private String matches;
        /**
         * Fully qualified because the nested List class shadows java.util.List here; the field is
         * null until set, so check it before iterating.
         */
        private java.util.List<Results> results;

        public SortListParamsBean get$params() {
            return $params;
        }

        public void set$params(SortListParamsBean params) {
            this.$params = params;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List getList() {
            return list;
        }

        public void setList(List list) {
            this.list = list;
        }

        public String getTotalitems() {
            return totalitems;
        }

        public void setTotalitems(String totalitems) {
            this.totalitems = totalitems;
        }

        public String getMatches() {
            return matches;
        }

        public void setMatches(String matches) {
            this.matches = matches;
        }

        public java.util.List<Results> getResults() {
            return results;
        }

        public void setResults(java.util.List<Results> results) {
            this.results = results;
        }

        /**
         * Holds entity and order strings plus a list of Filter_list entries; the same shadowing
         * applies inside this class, since its own name is List.
         */
        public static class List implements Serializable{
            private String entity;
            private String order;
            private java.util.List<Filter_list> filter_list;

            public java.util.List<Filter_list> getFilter_list() {
                return filter_list;
            }

            public void setFilter_list(java.util.List<Filter_list> filter_list) {
                this.filter_list = filter_list;
            }

            public String getEntity() {
                return entity;
            }

            public void setEntity(String entity) {
                this.entity = entity;
            }

            public String getOrder() {
                return order;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            /**
             * Holds name, option_name, selected and option_list; nothing ties selected to an entry
             * of option_list, so a caller must not assume that option_list contains it.
             */
            public static class Filter_list implements Serializable{
                private String name;
                private String option_name;
                private String selected;
                private java.util.List<String> option_list;

                public java.util.List<String> getOption_list() {
                    return option_list;
                }

                public void setOption_list(java.util.List<String> option_list) {
                    this.option_list = option_list;
                }


                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOption_name() {
                    return option_name;
                }

                public void setOption_name(String option_name) {
                    this.option_name = option_name;
                }

                public String getSelected() {
                    return selected;
                }

                public void setSelected(String selected) {
                    this.selected = selected;
                }
            }
        }

        /**
         * One result row in which every field is a String, including v_height, v_width, duration
         * and score; ipad_play_for_list is the only nested object.
         */
        public static class Results implements Serializable{
            /**
             * v_picurl and picurl are separate fields with independent setters, so setting one
             * does not fill the other, and the same holds for url and tiny_url.
             */
            private String v_picurl;
            private String v_height;
            private String v_width;
            private String year;
            private String director;
            private String dockey;
            private String url;
            private String doctype;
            private String duration;
            private String picurl;
            private String shengyou;
            private String score;
            private String tiny_url;
            /**
             * Null when absent, so getIpad_play_for_list() needs a null check before any of its
             * fields are read.
             */
            private Ipad_play_for_list ipad_play_for_list;
            private String zone;
            private String name;
            private String starring;
            private String emcee;
            private String style;
            private String hit_count; //影视播放量

            public String getV_picurl() {
                return v_picurl;
            }

            public void setV_picurl(String v_picurl) {
                this.v_picurl = v_picurl;
            }

            public String getV_height() {
                return v_height;
            }

            public void setV_height(String v_height) {
                this.v_height = v_height;
            }

            public String getV_width() {
                return v_width;
            }

            public void setV_width(String v_width) {
                this.v_width = v_width;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getDirector() {
                return director;
            }

            public void setDirector(String director) {
                this.director = director;
            }

            public String getDockey() {
                return dockey;
            }

            public void setDockey(String dockey) {
                this.dockey = dockey;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDoctype() {
                return doctype;
            }

            public void setDoctype(String doctype) {
                this.doctype = doctype;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getShengyou() {
                return shengyou;
            }

            public void setShengyou(String shengyou) {
                this.shengyou = shengyou;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getTiny_url() {
                return tiny_url;
            }

            public void setTiny_url(String tiny_url) {
                this.tiny_url = tiny_url;
            }

            public Ipad_play_for_list getIpad_play_for_list() {
                return ipad_play_for_list;
            }

            public void setIpad_play_for_list(Ipad_play_for_list ipad_play_for_list) {
                this.ipad_play_for_list = ipad_play_for_list;
            }

            public String getZone() {
                return zone;
            }

            public void setZone(String zone) {
                this.zone = zone;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStarring() {
                return starring;
            }

            public void setStarring(String starring) {
                this.starring = starring;
            }

            public String getEmcee() {
                return emcee;
            }

            public void setEmcee(String emcee) {
                this.emcee = emcee;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public String getHit_count() {
                return hit_count;
            }

            public void setHit_count(String hit_count) {
                this.hit_count = hit_count;
            }

            /**
             * Stores finish_episode, fee, episode and last_update as independent strings; for
             * example, episode is never compared with finish_episode.
             */
            public static class Ipad_play_for_list implements Serializable{
                private String finish_episode;
                private String fee;
                private String episode;
                private String last_update;

                public String getFee() {
                    return fee;
                }

                public void setFee(String fee) {
                    this.fee = fee;
                }

                public String getEpisode() {
                    return episode;
                }

                public void setEpisode(String episode) {
                    this.episode = episode;
                }

                public String getFinish_episode() {
                    return finish_episode;
                }

                public void setFinish_episode(String finish_episode) {
                    this.finish_episode = finish_episode;
                }

                public String getLast_update() {
                    return last_update;
                }

                public void setLast_update(String last_update) {
                    this.last_update = last_update;
                }
            }
        }
    }

    /**
     * Side block carried next to the list data, holding three strings and a boxed spver Integer
     * that stays null until set.
     */
    public static class Config implements Serializable{
        private String abtest;
        private String iploc;
        private String uuid;
        private Integer spver;

        public String getAbtest() {
            return abtest;
        }

        public void setAbtest(String abtest) {
            this.abtest = abtest;
        }

        public String getIploc() {
            return iploc;
        }

        public void setIploc(String iploc) {
            this.iploc = iploc;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public Integer getSpver() {
            return spver;
        }

        public void setSpver(Integer spver) {
            this.spver = spver;
        }
    }
}
