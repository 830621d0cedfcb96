package com.mivitor.wlt.entity;

import java.util.List;

/** The weather server's reply: current conditions, an hourly and a daily forecast. */
public class XmWeatherModel {
    private CurrentModel current;
    private ForecastHourly forecastHourly;
    private ForecastDaily forecastDaily;

    public CurrentModel getCurrent() {
        return current;
    }

    public ForecastHourly getForecastHourly() {
        return forecastHourly;
    }

    public ForecastDaily getForecastDaily() {
        return forecastDaily;
    }

    /** A value with its unit, such as {"unit":"℃","value":"3"}. */
    public static class FeelsLikeModel {
        private String unit;
        private String value;

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Wind {
        private FeelsLikeModel direction;
        private FeelsLikeModel speed;

        public FeelsLikeModel getDirection() {
            return direction;
        }

        public FeelsLikeModel getSpeed() {
            return speed;
        }
    }

    public static class CurrentModel {
        private TemperatureModel temperature;
        private FeelsLikeModel feelsLike;
        /** The weather code, a row of the WeatherinfoBean table. */
        private String weather;
        private FeelsLikeModel pressure;
        private FeelsLikeModel humidity;
        private Wind wind;

        public TemperatureModel getTemperature() {
            return temperature;
        }

        public FeelsLikeModel getFeelsLike() {
            return feelsLike;
        }

        public String getWeather() {
            return weather;
        }

        public FeelsLikeModel getPressure() {
            return pressure;
        }

        public FeelsLikeModel getHumidity() {
            return humidity;
        }

        public Wind getWind() {
            return wind;
        }

        public static class TemperatureModel extends FeelsLikeModel {
        }
    }

    /** One value an hour: temperatures, or weather codes. */
    public static class HourlyValues {
        private String unit;
        private List<String> value;

        public String getUnit() {
            return unit;
        }

        public List<String> getValue() {
            return value;
        }
    }

    public static class ForecastHourly {
        private HourlyValues temperature;
        private HourlyValues weather;

        public HourlyValues getTemperature() {
            return temperature;
        }

        public HourlyValues getWeather() {
            return weather;
        }
    }

    /** A day's span: the highest and lowest temperature, or the day's and night's weather code. */
    public static class FromTo {
        private String from;
        private String to;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }
    }

    public static class DailyValues {
        private String unit;
        private List<FromTo> value;

        public String getUnit() {
            return unit;
        }

        public List<FromTo> getValue() {
            return value;
        }
    }

    public static class ForecastDaily {
        private DailyValues temperature;
        private DailyValues weather;

        public DailyValues getTemperature() {
            return temperature;
        }

        public DailyValues getWeather() {
            return weather;
        }
    }
}
